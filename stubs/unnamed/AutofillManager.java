// Stand-in for the UI toolkit's autofill manager (the stand-in fills nothing, so an update has nothing to do).
package unnamed;

public final class AutofillManager {
    public AndroidView view;
    public AutofillHelper helper;
    public IdSet trackedIds = new IdSet();
    public void update() {
    }
}
