// Stand-in for the UI toolkit's ripple factory.
package unnamed;

public final class RippleKt {
    public static RippleIndication a(float radius, int defaults) {
        return new RippleIndication();
    }
}
