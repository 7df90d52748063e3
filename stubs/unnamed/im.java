// Stand-in for the UI toolkit's default (non-TV) spec (Dispatcher kind 20).
package unnamed;

public final class im {
    public static final im c = new im();
}
