// Stand-in for the library state SuspendContinuation keeps across suspensions (a type only).
package unnamed;

public final class ExecutionState {
}
