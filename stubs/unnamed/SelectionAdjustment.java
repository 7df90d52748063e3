// Stand-in for the UI toolkit's SelectionAdjustment: from an offset, a cursor (NONE) or the word around it (WORD).
package unnamed;

public enum SelectionAdjustment {
    NONE, WORD;

    long adjust(String text, int offset) {
        int start = offset, end = offset;
        if (this == WORD) {
            while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
                start--;
            }
            while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                end++;
            }
        }
        return TextRange.pack(start, end);
    }
}
