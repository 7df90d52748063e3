// Stand-in for the UI toolkit's autofill view callbacks.
package unnamed;

public interface ViewCallbacks {
}
