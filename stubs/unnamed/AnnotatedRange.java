// Stand-in for the UI toolkit's AnnotatedString.Range: an item over [start, end).
package unnamed;

import java.util.Objects;

public final class AnnotatedRange {
    public final int start, end;
    public final Object item;

    public AnnotatedRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override public boolean equals(Object other) {
        return other instanceof AnnotatedRange && start == ((AnnotatedRange) other).start && end == ((AnnotatedRange) other).end
                && Objects.equals(item, ((AnnotatedRange) other).item);
    }

    @Override public int hashCode() {
        return Objects.hash(start, end, item);
    }
}
