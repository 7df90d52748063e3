// Stand-in for the UI toolkit's click on a classification's RemoteAction (kind 7): sends its intent.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

import kotlin.Unit;

public final class ActionClick implements ClickHandler {
    final RemoteAction action;

    public ActionClick(RemoteAction action, byte kind) {
        this.action = action;
    }

    @Override public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("TextClassifier", "action cancelled", e);
        }
        return Unit.INSTANCE;
    }
}
