// Stand-in for the UI toolkit's selection handle info (a Selection's start or end).
package unnamed;

public final class Handle {
}
