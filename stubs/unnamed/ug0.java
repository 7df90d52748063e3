// Stand-in for a UI toolkit value that Dispatcher kind 3 accepts whatever it holds.
package unnamed;

public final class ug0 {
}
