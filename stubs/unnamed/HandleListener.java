// Stand-in for the UI toolkit's text drag observer of a selection handle.
package unnamed;

public interface HandleListener {
    void onDown();

    void onUp();

    void onDragStart();

    void onDrag(long delta);

    void onCancel();

    void onHandleMove(long position, Assertions callback);
}
