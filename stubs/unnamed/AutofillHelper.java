// Stand-in for a stream payload's stream (Nearby) and for the platform autofill wrapper (UI toolkit).
package unnamed;

public final class AutofillHelper {
    public Object inputStream;
    public Object descriptor;

    public void notifyVisibilityChanged(AndroidView view, int virtualId, boolean visible) {
        android.view.autofill.AutofillManager manager =
                view.getContext().getSystemService(android.view.autofill.AutofillManager.class);
        if (manager != null) manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
