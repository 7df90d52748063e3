// Stand-in for the UI toolkit's child vector and its change tracker.
package unnamed;

public final class Children {
    public final Object list = new ChildList();
    public final Object tracker = new Bookkeeper();
}
