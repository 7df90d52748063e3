// Stand-in for the UI toolkit's ripple factory.
package unnamed;

public final class mn1 {
    public static on1 a(float radius, int defaults) {
        return new on1();
    }
}
