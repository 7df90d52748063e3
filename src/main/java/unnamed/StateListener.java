/*
 * Declares three callbacks for implementers: start, stop and reset.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();

    void onReset();
}
