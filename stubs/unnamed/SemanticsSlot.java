// Stand-in for the UI toolkit's delegated semantics property descriptors (read only for their side effect).
package unnamed;

public final class SemanticsSlot {
}
