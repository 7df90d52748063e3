// Stand-in for a callback of the service binder IPlayerService describes (a type only).
package unnamed;

public final class ClientCallback {
}
