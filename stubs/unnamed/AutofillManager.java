// Stand-in for the UI toolkit's autofill manager.
package unnamed;

public final class AutofillManager {
    public AndroidView view;
    public AutofillHelper helper;
    public IdSet trackedIds = new IdSet();
}
