// Stand-in for the UI toolkit's edit processor: the field's value, to which edit commands (Counters from value to value) are applied in order.
package unnamed;

import java.util.List;

public final class EditProcessor {
    TextEdit value;

    public EditProcessor(TextEdit value) {
        this.value = value;
    }

    public TextEdit apply(List commands) {
        for (Object command : commands) {
            value = (TextEdit) ((Counter) command).invoke(value);
        }
        return value;
    }
}
