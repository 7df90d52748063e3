/*
 * Appends key=value context fields to a shared StringBuilder. It opens a "[CONTEXT " section on
 * the first field, and it quotes and escapes any non-primitive value so that its text stays on one
 * line.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextWriter implements ValueWriter {
   /**
    * Boxed types whose values are written bare, without quotes or escaping.
    */
   public static final HashSet PRIMITIVE_TYPES =
           new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
   public final StringBuilder out;
   /**
    * Set once the "[CONTEXT " marker is written; later fields only add a space in front.
    */
   public boolean contextOpen = false;

   public ContextWriter(StringBuilder out) {
      this.out = out;
   }

   /**
    * Returns the first index at or after i that holds a control character below a space, a quote
    * or a backslash, or -1 if there is none; for a"b starting from 0 it returns 1.
    */
   public static int findEscapeIndex(int i, String text) {
      int index = i;

      while (index < text.length()) {
         char c = text.charAt(index);
         if (c < ' ' || c == '"' || c == '\\') {
            return index;
         }

         index++;
      }

      return -1;
   }

   public final void appendField(Object object, String fieldName) {
      StringBuilder out = this.out;
      boolean open = this.contextOpen;
      char space = 32;
      if (open) {
         out.append(space);
      } else {
         if (out.length() > 0) {
            // A newline goes before the marker when the existing text is longer than 1000 chars or
            // already has a newline; otherwise a space is used, so "msg" becomes "msg [CONTEXT ".
            open = this.out.length() > 1000 || this.out.indexOf("\n") != -1;
            this.out.append((char)(open ? '\n' : ' '));
         }

         this.out.append("[CONTEXT ");
         this.contextOpen = true;
      }

      this.out.append(fieldName);
      this.out.append('=');
      // A missing value is written as true.
      if (object == null) {
         this.out.append(true);
         return;
      }

      if (PRIMITIVE_TYPES.contains(object.getClass())) {
         this.out.append(object);
         return;
      }

      this.out.append('"');
      String value = object.toString();
      int start = 0;

      while (true) {
         int escapeIndex = findEscapeIndex(start, value);
         if (escapeIndex == -1) {
            break;
         }

         StringBuilder builder = this.out;
         builder.append(value, start, escapeIndex);
         start = escapeIndex + 1;
         char escapeChar = value.charAt(escapeIndex);
         // Tab, newline and carriage return are written as \t, \n and \r, and a quote or backslash
         // gets a backslash in front. Any other control character becomes U+FFFD with no
         // backslash, so a tab between a and b is written as a\tb inside quotes.
         if (escapeChar != '\t') {
            if (escapeChar != '\n') {
               if (escapeChar != '\r') {
                  if (escapeChar != '"' && escapeChar != '\\') {
                     this.out.append('\uFFFD');
                     continue;
                  }
               } else {
                  escapeChar = 'r';
               }
            } else {
               escapeChar = 'n';
            }
         } else {
            escapeChar = 't';
         }

         this.out.append("\\");
         this.out.append(escapeChar);
      }

      this.out.append(value, start, value.length()).append('"');
   }
}
