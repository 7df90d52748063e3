/*
 * Calls trigger on the stored target and returns Unit when invoked as a click handler. Both mode
 * branches make the same call, so the mode does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class TargetTask implements ClickHandler {
   public final byte mode;
   public final Target target;

   public TargetTask(Target target, byte mode) {
         this.mode = mode;
         this.target = target;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Target target = this.target;
      switch (mode) {
         case 0:
            target.trigger();
            return unit;
         default:
            target.trigger();
            return unit;
      }
   }
}
