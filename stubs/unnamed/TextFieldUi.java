// Stand-in for the UI toolkit's BasicTextField: an EditText that shows value and hands each edit to onValueChange.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextFieldUi {
    public static void textField(String value, Counter onValueChange, UiModifier modifier, Composer composer, int changed) {
        composer.startNode();
        if (composer.node() == null) {
            EditText field = new EditText(composer.host.activity);
            // Always one line, where BasicTextField defaults to several.
            field.setSingleLine(true);
            field.setTextColor((int) ColorValue.white);
            field.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override public void afterTextChanged(Editable s) {
                    ((Counter) field.getTag()).invoke(s.toString());
                }
            });
            composer.setNode(field);
        }
        EditText view = (EditText) composer.node();
        // The latest caller's callback gets the edits.
        view.setTag(onValueChange);
        if (!view.getText().toString().equals(value)) {
            // This also fires the watcher, handing value to onValueChange, while BasicTextField
            // reports only user edits.
            view.setText(value);
        }
        NodeUpdater.set(Constants.setModifier, composer, modifier);
        composer.end(true);
    }
}
