// Stand-in for the UI toolkit's AnnotatedString range: an annotation over start..end.
package unnamed;

import java.util.Objects;

public final class AnnotatedRange {
    public final Object annotation;
    public final int start, end;

    public AnnotatedRange(Object annotation, int start, int end) {
        this.annotation = annotation;
        this.start = start;
        this.end = end;
    }

    /** A copy with the annotation replaced; bit 2 of mask keeps the range's start in place of the one given. */
    public static AnnotatedRange withAnnotation(AnnotatedRange range, Object annotation, int start, int mask) {
        return new AnnotatedRange(annotation, (mask & 2) != 0 ? range.start : start, range.end);
    }

    @Override public boolean equals(Object other) {
        return other instanceof AnnotatedRange && start == ((AnnotatedRange) other).start && end == ((AnnotatedRange) other).end
                && Objects.equals(annotation, ((AnnotatedRange) other).annotation);
    }

    @Override public int hashCode() {
        return Objects.hash(annotation, start, end);
    }
}
