/*
 * Forwards a result's value to the delegate only when its status is 3, 4 or 5, and returns true in
 * that case. Any other status, and any failure, returns false and leaves the delegate untouched.
 */
package unnamed;

public final class ResultHandler implements ResultCallback {
   public final Delegate delegate;

   public ResultHandler(Delegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean onFailure(Exception exception) {
      return false;
   }

   @Override
   public final boolean onResult(Result result) {
      int status = result.status;
      if (status == 3 || status == 4 || status == 5) {
         this.delegate.setResult(result.value);
         return true;
      }

      return false;
   }
}
