// Stand-in for a UI toolkit value that the ignoring lambdas of Dispatcher take.
package unnamed;

public final class te1 {
}
