// Stand-in for the UI toolkit's selection adjustment kind.
package unnamed;

public final class ActionCallback {
    public ActionCallback(int kind) {
    }
}
