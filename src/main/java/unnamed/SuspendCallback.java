/*
 * Provides a Function2 callback that takes a Composer and an Integer, calls dispatch on the stored
 * owner with the stored action, the composer and Numbers.I(7), and returns Unit. Both mode
 * branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendCallback implements Function2 {
   public final byte mode;
   public final ActionDispatcher owner;
   public final ClickHandler action;

   public SuspendCallback(ActionDispatcher owner, ClickHandler action, int flags, byte mode) {
         this.mode = mode;
         this.owner = owner;
         this.action = action;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ClickHandler action = this.action;
      ActionDispatcher owner = this.owner;
      Composer target = (Composer) scope;
      ((Integer) changed).getClass();
      // The Integer cast only checks that the second argument is a non-null Integer, and its value
      // is unused.
      switch (mode) {
         case 0:
            owner.dispatch(action, target, Numbers.I(7));
            return unit;
         default:
            owner.dispatch(action, target, Numbers.I(7));
            return unit;
      }
   }
}
