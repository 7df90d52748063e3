// Stand-in for the UI toolkit's scrolling logic on one axis: a position between 0 and max that takes deltas (offsets pack two floats, x high), and the velocity a fling last started with.
package unnamed;

import kotlin.ranges.RangesKt;

public final class ScrollMath {
    final boolean vertical, reverse;
    final float max;
    public float value, flingVelocity;
    /** The scope scrolls run in: this logic itself. */
    public final ScrollMath scrollScope = this;

    public ScrollMath(boolean vertical, boolean reverse, float max) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.max = max;
    }

    public long reverseIfNeeded(long offset) {
        return reverse ? Offsets.times(offset, -1f) : offset;
    }

    public long toOffset(float delta) {
        return vertical ? DrawScope.pack(0f, delta) : DrawScope.pack(delta, 0f);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** Scrolls by the offset's axis delta as far as the bounds allow; returns what was consumed. */
    public long dispatchScroll(Object scope, long offset, int source) {
        float next = RangesKt.coerceIn(value + toFloat(offset), 0f, max);
        float consumed = next - value;
        value = next;
        return toOffset(consumed);
    }

    public void dispatch(float velocity) {
        flingVelocity = velocity;
    }
}
