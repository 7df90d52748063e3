/*
 * Plain JUnit checks of small value helpers: indent trimming, EmojiSupportMatch names, and thunks
 * that must run or return what they were built with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UiValuesTest {
    @Test
    public void trimIndentDropsTheCommonIndentAndBlankEdgeLines() {
        // The blank first and last lines are dropped and the blank middle line is ignored when
        // measuring, so the common indent is 4 and b keeps 2 spaces.
        assertEquals("a\n  b\n\nc", TextIndent.trimIndent("\n    a\n      b\n\n    c\n   "));
        assertEquals("x", TextIndent.trimIndent("x"));
    }

    @Test
    public void emojiSupportMatchNamesItsThreeValues() {
        assertEquals("EmojiSupportMatch.None", new EmojiSupportMatch(1).toString());
        assertEquals("EmojiSupportMatch.All", EmojiSupportMatch.describe(2));
        assertEquals("Invalid(value=7)", EmojiSupportMatch.describe(7));
    }

    @Test
    public void thunksRunWhatTheyWereGiven() {
        ArrayList<Object> seen = new ArrayList<>();
        new ActionThunk((Counter) seen::add, 4, (byte) 0).invoke();
        Holder pager = new Holder();
        PageSource pages = new PageSource();
        pages.pages = Arrays.asList("p0", "p1");
        pager.value = pages;
        assertEquals("p1", new ActionThunk(pager, 1, (byte) 1).invoke());
        new TargetTask(() -> seen.add("trigger"), (byte) 1).invoke();
        // Only the third argument is expected to run, so seen ends up holding 4, trigger and
        // closed in call order.
        new PassthroughLayer(0, 0, 0).execute(null, null, () -> seen.add("closed"), null, null);
        assertEquals(Arrays.asList(4, "trigger", "closed"), seen);
    }
}
