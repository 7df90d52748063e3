// Stand-in for the UI toolkit's TextLayoutResult: the text laid out in a box whose size packs two ints (width high).
package unnamed;

import android.graphics.Path;

public final class TextLayout {
    public final LayoutInput input;
    public final TextPainter paragraphs;
    public final long size;

    public TextLayout(LayoutInput input, int width, int height) {
        this.input = input;
        paragraphs = new TextPainter(input.text, width);
        size = (long) width << 32 | height & 0xffffffffL;
    }

    public Path pathForRange(int start, int end) {
        Path path = new Path();
        paragraphs.layout.getSelectionPath(start, end, path);
        return path;
    }

    public boolean hasVisualOverflow() {
        return paragraphs.layout.getHeight() > (int) size;
    }
}
