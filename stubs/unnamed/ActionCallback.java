// Stand-in for the UI toolkit's selection adjustment kind.
package unnamed;

public final class ActionCallback {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }
}
