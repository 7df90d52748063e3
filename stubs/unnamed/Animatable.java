// Stand-in for the UI toolkit's Animatable of a Float: its animation state and the bounds transform clamps a value to.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Animatable {
    public final AnimationState target;
    final float lowerBound, upperBound;

    public Animatable(AnimationState target, float lowerBound, float upperBound) {
        this.target = target;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Object transform(Object value) {
        return RangesKt.coerceIn(((Float) value).floatValue(), lowerBound, upperBound);
    }
}
