/*
 * Provides a Function2 callback that takes a Composer and an Integer and passes the stored
 * timeout, source and sink, the composer and adjusted flags to one of two routines chosen by mode.
 * Mode 0 calls Scheduler.schedule and any other mode calls BoxKt.box. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedCall implements Function2 {
   public final byte mode;
   public final long timeout;
   public final Timeline source;
   public final Sink sink;
   public final short flags;

   public DelayedCall(long timeout, Timeline source, Sink sink, int flags, byte mode) {
         this.mode = mode;
         this.timeout = timeout;
         this.source = source;
         this.sink = sink;
         // Narrowing to short keeps only the low 16 bits of the flags argument.
         this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      short flags = this.flags;
      switch (mode) {
         case 0: {
            Composer target = (Composer) scope;
            ((Integer) changed).getClass();
            // The Integer cast only checks that the second argument is a non-null Integer, and its
            // value is unused. Bit 0 of the stored flags is set before Numbers.I is applied, e.g.
            // flags 4 become 5.
            int updated = Numbers.I(flags | 1);
            Scheduler.schedule(this.timeout, this.source, this.sink, target, updated);
            return unit;
         }
         default: {
            Composer target = (Composer) scope;
            ((Integer) changed).getClass();
            int updated = Numbers.I(flags | 1);
            BoxKt.box(this.timeout, this.source, this.sink, target, updated);
            return unit;
         }
      }
   }
}
