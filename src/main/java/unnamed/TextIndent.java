/*
 * Strips shared indentation from multi-line text in three passes over the lines. It collects the
 * non-blank lines, measures the leading whitespace of each and keeps the minimum, then cuts that
 * many characters from every line it keeps. For example, "\n    a\n      b\n" splits into "", "
 * a", "      b" and "". The indents 4 and 6 give 4, the blank ends are dropped and the result is
 * "a\n  b".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class TextIndent extends wa2 {
    /**
     * Removes the smallest common leading indent from every line. Lines are split by
     * StringsKt.lines and joined again with "\n".
     */
    public static String trimIndent(String str) {
        String result = null;
        int i = 0;
        List lines = StringsKt.lines(str);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Blank lines are left out of the minimum, so a whitespace-only interior line cannot
            // pull the indent down to 0.
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            String line = (String) iterator2.next();
            int length = line.length();
            int i2 = 0;
            // Counts the leading whitespace characters. A line made only of whitespace measures
            // its full length.
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                } else if (!CharsKt.isWhitespace(line.charAt(i2))) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 == -1) {
                i2 = line.length();
            }
            arrayList2.add(Integer.valueOf(i2));
        }
        Iterator iterator3 = arrayList2.iterator();
        Comparable smallest;
        if (!iterator3.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) iterator3.next();
            while (iterator3.hasNext()) {
                Comparable comparable = (Comparable) iterator3.next();
                if (smallest.compareTo(comparable) > 0) {
                    smallest = comparable;
                }
            }
        }
        Integer num = (Integer) smallest;
        // With no non-blank line the minimum is 0; for "  \n " both lines are blank and sit first
        // and last, so every line is dropped.
        int minCommonIndent = num != null ? num : 0;
        int length2 = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator4 = lines.iterator();
        while (iterator4.hasNext()) {
            Object next2 = iterator4.next();
            int i3 = i + 1;
            // i turns negative only after int overflow, past Integer.MAX_VALUE lines, and that
            // case throws.
            if (i >= 0) {
                String line2 = (String) next2;
                // Blank first and last lines are dropped; every other line loses the common indent.
                if ((i != 0 && i != lastIndex) || !StringsKt.isBlank(line2)) {
                    line2.getClass();
                    if (minCommonIndent >= 0) {
                        // Math.min keeps short lines in range: an interior blank line of 2 spaces
                        // under an indent of 4 becomes empty, while one of 6 spaces keeps 2.
                        result = line2.substring(Math.min(minCommonIndent, line2.length()));
                    } else {
                        ArgumentChecks.h(Errors.enclose(minCommonIndent, "Requested character count ", " is less than zero."));
                        return null;
                    }
                } else {
                    result = null;
                }
                if (result != null) {
                    arrayList3.add(result);
                }
                i = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Sized to the input length, which the output never exceeds, since lines only lose
        // characters and each separator becomes a single \n.
        StringBuilder sb = new StringBuilder(length2);
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        CollectionsKt.joinTo(arrayList3, sb, "\n", "", "", -1, "...", null);
        return sb.toString();
    }
}
