// Stand-in for the UI toolkit's remember-observer tracker as a change-list operation gets it.
package unnamed;

public interface LifecycleTracker {
}
