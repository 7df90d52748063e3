// Stand-in for the UI toolkit element kind that Dispatcher kind 12 filters out.
package unnamed;

public final class oc1 implements ua {
}
