/*
 * Handles looper messages by checking the availability service against a required version and
 * posting an error notification when the status calls for one. Only message code 1 runs the check.
 * Any other code is logged as a warning and otherwise ignored.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends BaseHandler {
   public final ApiAvailability availability;
   public final Context context;

   public ApiAvailabilityHandler(ApiAvailability availability, Context context) {
      // Uses the calling thread's looper when it has one and falls back to the main looper, so the
      // handler can also be built on a thread without a looper.
      super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
      this.availability = availability;
      // Stores the application context rather than the context passed in, so the handler does not
      // keep a shorter-lived context such as an activity.
      this.context = context.getApplicationContext();
   }

   @Override
   public final void handleMessage(Message message) {
      int what = message.what;
      if (what != 1) {
         StringBuilder builder = new StringBuilder("Don't know how to handle this message: ");
         builder.append(what);
         Log.w("GoogleApiAvailability", builder.toString());
      } else {
         int minVersion = ApiConstants.VERSION_CODE;
         ApiAvailability availability = this.availability;
         Context context = this.context;
         int status = availability.checkAvailability(context, minVersion);
         int code = ClientVersion.CURRENT;
         // Only statuses 1, 2, 3 and 9 lead to a notification. Any other status returned by the
         // check does nothing.
         if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getErrorIntent(status, context, "");
            PendingIntent pendingIntent;
            // A null error intent gives a null pending intent, and showErrorNotification is still
            // called with it.
            if (intent == null) {
               pendingIntent = null;
            } else {
               pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
            }

            availability.showErrorNotification(context, status, pendingIntent);
         }
      }
   }
}
