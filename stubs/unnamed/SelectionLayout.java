// Stand-in for the UI toolkit's selection layout of the selectable texts: the text's lines and its selection (start
// and end offsets packed as a TextRange).
package unnamed;

import android.text.Layout;

public final class SelectionLayout {
    public final Layout lines;
    public long selection;

    public SelectionLayout(Layout lines, long selection) {
        this.lines = lines;
        this.selection = selection;
    }

    // The text offset under a position (two floats packed, x high).
    public static int offsetAt(Layout lines, long position) {
        return lines.getOffsetForHorizontal(lines.getLineForVertical((int) Float.intBitsToFloat((int) position)), Float.intBitsToFloat((int) (position >> 32)));
    }
}
