// Stand-in for an item reference of the service binder IPlayerService describes (a type only).
package unnamed;

public final class ItemRef {
}
