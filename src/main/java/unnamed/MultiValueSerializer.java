/*
 * Adds two special behaviors to MetadataKey, chosen by the variant byte. Variant 0 collapses an
 * iterator's values into one field under this key's name. Variant 1 expands a wrapper's table of
 * key-to-set entries into one field per set member, using each entry's key as the field name.
 * Other variants fall through to the superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Writes iterated values, or the entries of a multi-valued map, depending on the variant.
 */
public final class MultiValueSerializer extends MetadataKey {
   /**
    * Variant 0 changes only writeAll and variant 1 changes only write. Every other combination
    * uses the superclass method.
    */
   public final byte variant;

   public MultiValueSerializer(String name, Class type, boolean ignoreNull, boolean compress, byte flag) {
      super(name, type, ignoreNull, compress);
      this.variant = flag;
   }

   @Override
   public void writeAll(Iterator i, ValueWriter out) {
      switch (variant) {
         case 0: {
            // An empty iterator writes nothing. A single value is written as it is. Two or more
            // values are joined into one bracketed, comma-separated string, e.g. a, b, c gives
            // [a,b,c].
            if (i.hasNext()) {
               Object first = i.next();
               if (!i.hasNext()) {
                  out.appendField(first, this.name);
               } else {
                  StringBuilder builder = new StringBuilder("[");
                  builder.append(first);

                  do {
                     builder.append(',').append(i.next());
                  } while (i.hasNext());

                  builder.append(']');
                  out.appendField(builder.toString(), this.name);
               }
            }
            break;
         }
         default: {
            super.writeAll(i, out);
            break;
         }
      }
   }

   @Override
   public void write(Object obj, ValueWriter out) {
      switch (variant) {
         case 1: {
            Wrapper wrapper = (Wrapper)obj;
            // A null wrapper writes nothing.
            if (wrapper != null) {
               Table table = (Table)wrapper.map.entries;

               int index = 0;

               // Walks the slots from start() up to end() and rereads both bounds on every pass.
               // For example, start 2 and end 5 visit array slots 2, 3 and 4.
               while ((index < table.end() - table.start() ? 1 : 0) != 0) {
                  if (index >= table.end() - table.start()) {
                     Assertions.fail();
                     return;
                  }

                  Map.Entry entry = (Map.Entry)table.list.array[table.start() + index];
                  if (!((Set)entry.getValue()).isEmpty()) {
                     Iterator values = ((Set)entry.getValue()).iterator();

                     while (values.hasNext()) {
                        Object value = values.next();
                        out.appendField(value, (String)entry.getKey());
                     }
                  } else {
                     // An entry whose set is empty still writes its key, with a null value, so the
                     // key appears in the output.
                     out.appendField(null, (String)entry.getKey());
                  }

                  index++;
               }
            }
            break;
         }
         default: {
            super.write(obj, out);
            break;
         }
      }
   }
}
