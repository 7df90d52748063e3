/*
 * Counter for nesting depth; each close steps depth down by one, and closing at zero throws an
 * AssertionError.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final ObjectFactory KEY = new ObjectFactory((byte) 3);
   /**
    * Stays non-negative; close never lowers it below zero.
    */
   public int depth;

   @Override
   public final void close() {
      int current = this.depth;
      int decremented = current - 1;
      if (current > 0) {
         this.depth = decremented;
      } else {
         throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
      }
   }
}
