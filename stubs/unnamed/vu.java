// Stand-in for the UI toolkit element kind that Dispatcher kind 28 filters out.
package unnamed;

public final class vu implements q21 {
}
