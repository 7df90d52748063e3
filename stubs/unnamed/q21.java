// Stand-in for a UI toolkit element type; vu is the kind Dispatcher kind 28 filters out.
package unnamed;

public interface q21 {
}
