// Stand-in for the UI toolkit's text field selection manager: the field's value state, its clipboard (the platform's) and the edits the menu and keys ask for.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

public final class Session {
    public final StateHolder value;
    public final ClipboardManager clipboard;
    public final StateHolder clipboardHasText;
    public DrawState drawState;
    public View view;
    boolean enabled = true, editable = true;

    public Session(StateHolder value, ClipboardManager clipboard) {
        this.value = value;
        this.clipboard = clipboard;
        clipboardHasText = new StateHolder(clipboard.hasPrimaryClip());
        clipboard.addPrimaryClipChangedListener(() -> clipboardHasText.setValue(clipboard.hasPrimaryClip()));
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean editable() {
        return editable;
    }

    public TextEdit currentValue() {
        return (TextEdit) value.getValue();
    }

    private void replaceSelection(String text) {
        value.setValue(new CommitTextCommand(1, text).invoke(currentValue()));
    }

    /** Puts the selected text on the clipboard; cancelSelection collapses the selection to its end. */
    public void copy(boolean cancelSelection) {
        TextEdit current = currentValue();
        long range = current.selection;
        if (!TextRange.isCollapsed(range)) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, current.text.text.substring(TextRange.min(range), TextRange.max(range))));
            if (cancelSelection) {
                value.setValue(new TextEdit(current.text, TextRange.pack(TextRange.max(range), TextRange.max(range))));
            }
        }
    }

    public void cut() {
        if (!TextRange.isCollapsed(currentValue().selection)) {
            copy(false);
            replaceSelection("");
        }
    }

    public void paste() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            replaceSelection(String.valueOf(clip.getItemAt(0).getText()));
        }
    }

    public void selectAll() {
        value.setValue(new TextEdit(currentValue().text, TextRange.pack(0, currentValue().text.text.length())));
    }

    public void autofill() {
        view.getContext().getSystemService(android.view.autofill.AutofillManager.class).requestAutofill(view);
    }
}
