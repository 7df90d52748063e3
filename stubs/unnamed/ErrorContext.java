// Stand-in for the UI toolkit's operation error context.
package unnamed;

public interface ErrorContext {
}
