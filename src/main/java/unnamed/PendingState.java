/*
 * Provides a mutable holder pairing a Config with a ready flag. The fields start as null and
 * false.
 */
package unnamed;

public final class PendingState {
   public Config config;
   public boolean ready;

   public PendingState() {
      super();
   }
}
