// Stand-in for the UI toolkit's default spec holder read before the non-TV spec (Dispatcher kind 20).
package unnamed;

public final class jm {
    public static final jm a = new jm();
}
