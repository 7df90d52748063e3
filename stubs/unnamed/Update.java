// Stand-in for the UI toolkit value an update block is called with.
package unnamed;

public final class Update {
}
