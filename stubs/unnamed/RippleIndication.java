// Stand-in for the UI toolkit's ripple indication.
package unnamed;

public final class RippleIndication {
}
