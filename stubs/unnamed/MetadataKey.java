// Stand-in for Flogger's MetadataKey: a named key that writes its values to a key/value handler.
package unnamed;

import java.util.Iterator;

public class MetadataKey {
    public final String name;

    public MetadataKey(String name, Class type, boolean repeatable, boolean custom) {
        this.name = name;
    }

    public void writeAll(Iterator values, ValueWriter out) {
        while (values.hasNext()) {
            write(values.next(), out);
        }
    }

    public void write(Object value, ValueWriter out) {
        out.appendField(value, name);
    }
}
