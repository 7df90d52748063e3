// Stand-in for a command request of the service binder IPlayerService describes (a type only).
package unnamed;

public final class CommandRequest {
}
