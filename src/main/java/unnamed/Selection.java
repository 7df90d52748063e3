/*
 * Holds an immutable start and end Handle with a flag telling whether the handles are crossed,
 * compared by value. copy derives a new selection by choosing each handle either from an existing
 * selection or from the arguments, as set by bits of n.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final public class Selection {
    final public Handle start;
    final public Handle end;
    final public boolean handlesCrossed;
    public Selection(final Handle handle, final Handle handle2, final boolean handlesCrossed) {
        this.start = handle;
        this.end = handle2;
        this.handlesCrossed = handlesCrossed;
    }
    // Bits of mask choose which handles are taken from the given selection
    public static Selection copy(final Selection selection, Handle handle, Handle handle2, boolean b, final int n) {
        // Example: n = 1 keeps the old start and uses handle2 as end, n = 3 keeps both, n = 0
        // takes both new handles; the flag always comes from b.
        final Handle start = (n & 1) != 0 ? selection.start : handle;
        final Handle end = (n & 2) != 0 ? selection.end : handle2;
        return new Selection(start, end, b);
    }
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Selection == false) {
            return false;
        }
        final Selection other = (Selection) o;
        if (Intrinsics.areEqual(start, other.start) == false) {
            return false;
        }
        if (Intrinsics.areEqual(end, other.end) == false) {
            return false;
        }
        return handlesCrossed == other.handlesCrossed;
    }

    @Override public int hashCode() {
        // Combines the same three fields that equals compares, as (start * 31 + end) * 31 plus the
        // flag's hash.
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + this.start.hashCode() * 31) * 31;
    }

    @Override public String toString() {
        return ("Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")");
    }
}
