// Stand-in for the UI toolkit's MutableFloatState: writing a different value redoes its readers.
package unnamed;

public class FloatSource extends ObservableState {
    private float value;

    public FloatSource(float value) {
        this.value = value;
    }

    public float get() {
        read();
        return value;
    }

    public void set(float value) {
        if (this.value != value) {
            this.value = value;
            written();
        }
    }

    @Override public Object getValue() {
        return get();
    }
}
