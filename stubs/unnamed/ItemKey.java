// Stand-in for an item key of the service binder IPlayerService describes (a type only).
package unnamed;

public final class ItemKey {
}
