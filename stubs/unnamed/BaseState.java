// Stand-in for the library base state class of EmptyState.
package unnamed;

public class BaseState {
}
