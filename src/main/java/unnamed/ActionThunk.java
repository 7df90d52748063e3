/*
 * Runs one of two stored actions, chosen by mode. Mode 0 calls invoke(index) on the target as a
 * Counter and returns Unit. Any other mode treats the target as a Holder whose value is a
 * PageSource and returns its page at index.
 */
package unnamed;

import kotlin.Unit;

public final class ActionThunk implements ClickHandler {
   public final byte mode;
   public final Object target;
   public final int index;

   public ActionThunk(Object target, int index, byte mode) {
         this.mode = mode;
         this.target = target;
         this.index = index;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      int index = this.index;
      Object target = this.target;
      switch (mode) {
         case 0:
            ((Counter) target).invoke(index);
            return Unit.INSTANCE;
         default:
            return ((PageSource) ((Holder) target).value).pages.get(index);
      }
   }
}
