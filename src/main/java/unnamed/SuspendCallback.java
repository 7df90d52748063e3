package unnamed;

import kotlin.Unit;

public final class SuspendCallback implements BiCallback {
   public final byte mode;
   public final Dispatcher owner;
   public final ClickHandler action;

   public SuspendCallback(Dispatcher owner, ClickHandler action, int flags, byte mode) {
         this.mode = mode;
         this.owner = owner;
         this.action = action;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ClickHandler action = this.action;
      Dispatcher owner = this.owner;
      Scope2 target = (Scope2) scope;
      ((Integer) changed).getClass();
      switch (mode) {
         case 0:
            owner.dispatch(action, target, Numbers.flags(7));
            return unit;
         default:
            owner.dispatch(action, target, Numbers.flags(7));
            return unit;
      }
   }
}
