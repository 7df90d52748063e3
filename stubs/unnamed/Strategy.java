// Stand-in for Nearby's connection strategy (the one the app uses).
package unnamed;

public final class Strategy {
    public static final Strategy o = new Strategy();
}
