// Stand-in for the UI toolkit's node applier as a change-list operation gets it.
package unnamed;

public interface NodeApplier {
}
