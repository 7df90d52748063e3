// Stand-in for a UI toolkit value passed through unchanged (Dispatcher kind 5).
package unnamed;

public final class yf1 {
}
