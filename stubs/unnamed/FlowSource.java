// Stand-in for the UI toolkit's snapshot flow.
package unnamed;

public final class FlowSource {
}
