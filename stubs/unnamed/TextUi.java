// Stand-in for the UI toolkit's Text: a TextView (defaults bits: 2 modifier, 4 color; a 0 font size keeps the view's own).
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class TextUi {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int defaults) {
        // Unlike Compose's Text, this ignores line height, letter spacing, font weight and style,
        // overflow, softWrap, maxLines, minLines and style.
        composer.startNode();
        if (composer.node() == null) {
            composer.setNode(new TextView(composer.host.activity));
        }
        TextView view = (TextView) composer.node();
        view.setText(text);
        if ((defaults & 4) == 0) {
            view.setTextColor((int) color);
        }
        if (fontSize != 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        view.setGravity(textAlign == null ? Gravity.START : textAlign.gravity());
        NodeUpdater.set(Constants.setModifier, composer, (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier);
        composer.end(true);
    }
}
