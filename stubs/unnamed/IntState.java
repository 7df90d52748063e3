// Stand-in for the UI toolkit's MutableIntState: writing a different value redoes its readers.
package unnamed;

public class IntState extends ObservableState {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        read();
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            written();
        }
    }

    @Override public Object getValue() {
        return getIntValue();
    }
}
