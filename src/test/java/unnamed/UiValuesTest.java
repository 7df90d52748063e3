package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UiValuesTest {
    private static long packed(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void trimIndentDropsTheCommonIndentAndBlankEdgeLines() {
        assertEquals("a\n  b\n\nc", TextIndent.trimIndent("\n    a\n      b\n\n    c\n   "));
        assertEquals("x", TextIndent.trimIndent("x"));
    }

    @Test
    public void emojiSupportMatchNamesItsThreeValues() {
        assertEquals("EmojiSupportMatch.None", new EmojiSupportMatch(1).toString());
        assertEquals("EmojiSupportMatch.All", EmojiSupportMatch.describe(2));
        assertEquals("Invalid(value=7)", EmojiSupportMatch.describe(7));
        assertEquals(new EmojiSupportMatch(0), new EmojiSupportMatch(0));
    }

    @Test
    public void selectionCopyKeepsTheMaskedHandlesAndComparesByValue() {
        Handle a = new Handle(), b = new Handle(), c = new Handle();
        Selection s = new Selection(a, b, false);
        Selection keptStart = Selection.copy(s, c, c, true, 1);
        assertSame(a, keptStart.start);
        assertSame(c, keptStart.end);
        assertTrue(keptStart.handlesCrossed);
        Selection same = Selection.copy(s, null, null, false, 3);
        assertEquals(s, same);
        assertEquals(s.hashCode(), same.hashCode());
        assertNotEquals(s, Selection.copy(s, null, null, true, 3));
    }

    @Test
    public void valueClassesCompareAndPrintTheirFields() {
        StyledText original = new StyledText("a"), substitution = new StyledText("b");
        TextSubstitutionValue v = new TextSubstitutionValue(original, substitution);
        TextSubstitutionValue w = new TextSubstitutionValue(new StyledText("a"), new StyledText("b"));
        assertEquals(v, w);
        assertEquals(v.hashCode(), w.hashCode());
        w.isShowingSubstitution = true;
        assertNotEquals(v, w);
        assertEquals("TextSubstitutionValue(original=a, substitution=b, isShowingSubstitution=false, layoutCache=null)", v.toString());

        assertEquals("HistoricalChange(uptimeMillis=5, position=Offset(1.5, 2.0), scaleFactor=1.0, panOffset=Offset(0.0, -3.0))",
                new HistoricalChange(5, packed(1.5f, 2f), 1f, packed(0f, -3f), 9).toString());

        BackEvent back = new BackEvent(new BackEventData(1f, 2f, 0.5f, 1, 40L));
        assertEquals("BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=1, frameTimeMillis=40)", back.toString());

        FontDensity d = new FontDensity(2f, 1.5f);
        assertEquals(new FontDensity(2f, 1.5f), d);
        assertNotEquals(new FontDensity(2f, 1f), d);
        assertEquals("DensityImpl(density=2.0, fontScale=1.5)", d.toString());
        assertEquals(6f, d.A(3f), 0f);
        assertEquals(6f, new DensityDelegate(d).A(3f), 0f);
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
        new PassthroughLayer(0, 0, 0).execute(null, null, () -> seen.add("closed"), null, null);
        assertEquals(Arrays.asList(4, "trigger", "closed"), seen);
    }
}
