// Stand-in for a UI toolkit element type; oc1 is the kind Dispatcher kind 12 filters out.
package unnamed;

public interface ua {
}
