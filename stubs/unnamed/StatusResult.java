// Stand-in for a status result of the service binder IPlayerService describes (a type only).
package unnamed;

public final class StatusResult {
}
