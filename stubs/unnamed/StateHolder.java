// Stand-in for the UI toolkit's MutableState: writing a different value redoes its readers.
package unnamed;

import java.util.Objects;

public class StateHolder extends ObservableState {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override public Object getValue() {
        read();
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            written();
        }
    }
}
