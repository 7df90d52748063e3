// Stand-in for the library store an ItemTracker tracks (a type only).
package unnamed;

public final class ItemStore {
}
