// Stand-in for the UI toolkit's scroll mutator lock (passed to the scroll step, not used by it).
package unnamed;

public final class ScrollLock {
}
