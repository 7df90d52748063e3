// Stand-in for the UI toolkit's weight modifier: a LinearLayout weight (fill is what LinearLayout always does).
package unnamed;

public final class WeightModifier extends UiModifier {
    private final float weight;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override void add(Layout layout) {
        layout.weight = weight;
    }
}
