// Stand-in for a UI toolkit value that Dispatcher kind 25 maps to a new z7.
package unnamed;

public final class j60 {
}
