// Stand-in for a UI toolkit value that Dispatcher kinds 23 and 24 refuse.
package unnamed;

public final class ma2 {
}
