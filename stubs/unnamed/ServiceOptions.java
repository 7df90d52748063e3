// Stand-in for service options of the service binder IPlayerService describes (a type only).
package unnamed;

public final class ServiceOptions {
}
