/*
 * Robolectric tests that run host-view pieces inside a real activity and check their results: a
 * view-to-window matrix, locale and hover actions, node re-observation, a clickable surface,
 * recomposition after state changes, a selection-handle drag and cached text layouts. Each test
 * gets its own activity. attachedView or setContent must run before window positions or the shown
 * view are read. Offsets travel as longs built by packed, and posted work is run by idling the
 * main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiHostLeftoversTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh activity that
     * setup() has already taken to the resumed state.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * x's raw bits fill the high 32 bits and y's the low 32; the mask stops a negative y's sign
     * extension from overwriting x. For example, packed(3f, 4f) is 0x40400000_40800000.
     */
    private static long packed(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    private AndroidView attachedView() {
        AndroidView view = new AndroidView(activity);
        activity.setContentView(view);
        return view;
    }

    private View shown() {
        // Assumes the content frame's first child is a ViewGroup whose first child is the shown
        // view; any other nesting throws ClassCastException or NullPointerException here.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void viewPointMapperGivesTheViewToWindowMatrix() {
        AndroidView view = attachedView();
        view.setTranslationX(10f);
        view.setTranslationY(20f);
        view.setScaleX(2f);
        view.setPivotX(0f);
        float[] matrix = new float[16];
        ViewPointMapper.INSTANCE.mapPointsToWindow(view, matrix, new Matrix(), new int[2]);
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        // The array is read as a column-major 4x4: index 0 is x scale, 5 is y scale, 12 and 13 are
        // the translation, which must match the window location, and 15 is the homogeneous 1.
        assertEquals(2f, matrix[0], 0f);
        assertEquals(1f, matrix[5], 0f);
        assertEquals(inWindow[0], matrix[12], 0.01f);
        assertEquals(inWindow[1], matrix[13], 0.01f);
        assertEquals(1f, matrix[15], 0f);
    }

    @Test
    public void hostViewActionsReportLocalesAndHover() {
        AndroidView view = attachedView();
        // Kind 3 is expected to give the view's locales in order, with the first one wrapping the
        // configuration's first locale.
        AppLocaleList locales = (AppLocaleList) new ViewActionTask(view, (byte) 3).invoke();
        assertEquals(view.getConfiguration().getLocales().get(0), locales.locales.get(0).locale);

        boolean[] ran = new boolean[1];
        view.motionEventRunnable = () -> ran[0] = true;
        view.autofillManager = new AutofillManager();
        view.previousMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1f, 1f, 0);
        new ViewActionTask(view, (byte) 4).invoke();
        // Idling the main looper runs anything kind 4 posted, before the checks that the runnable
        // ran and that an event time was stamped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertTrue(view.lastMotionEventTime > 0);
    }

    @Test
    public void viewCallbackReobservesItsNodeWhileAttached() {
        ViewHolder holder = new ViewHolder();
        holder.view = new AndroidView(activity);
        StateHolder state = new StateHolder(1);
        int[] updates = new int[1];
        holder.update = () -> {
            state.getValue();
            return updates[0]++;
        };
        holder.changeCallback = new ViewCallbackFunction(holder, (byte) 1);
        nq1 node = new nq1();
        // The node is not yet in its own n list, so update is expected not to run here. After the
        // node is added, the next call runs update once, and setValue(2) reruns it synchronously,
        // reaching 2 without idling.
        holder.changeCallback.invoke(node);
        assertEquals(0, updates[0]);
        node.n.add(node);
        holder.changeCallback.invoke(node);
        state.setValue(2);
        assertEquals(2, updates[0]);
    }

    @Test
    public void contentLambdaShowsAClickableSurfaceAroundItsContent() {
        int[] clicks = new int[1];
        boolean[] composed = new boolean[1];
        new UiHost(activity).setContent(new ContentLambda(EmptyModifier.INSTANCE, new Shape(), 0xff112233L, 1f, new BorderStroke(), true, new InteractionSource(), true,
                () -> clicks[0]++, (composer, changed) -> composed[0] = true));
        View surface = shown();
        assertTrue(composed[0]);
        assertTrue(surface.getBackground() instanceof DrawScope);
        surface.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void restartLambdasRecomposeTheirComposables() {
        Timeline time = new Timeline(1);
        StateHolder state = new StateHolder("a");
        ArrayList<Object> seen = new ArrayList<>();
        ActionDispatcher owner = new ActionDispatcher(state);
        new UiHost(activity).setContent((c, changed) -> {
            Composer composer = (Composer) c;
            Scheduler.schedule(5L, time, (timeout, value) -> seen.add("schedule " + value), composer, 0);
            BoxKt.box(6L, time, (timeout, value) -> seen.add("box " + timeout), composer, 0);
            owner.dispatch(() -> seen.add("dispatch " + state.getValue()), composer, 0);
            h11.a(null, null, null, null, (c2, ch2) -> seen.add("content " + state.getValue()), composer, 0);
            return Unit.INSTANCE;
        });
        // Drops what the first composition recorded, so only the recompositions are checked.
        seen.clear();
        time.setValue(2);
        state.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        // Recomposition order is not asserted, so the strings are sorted; the raw cast lets
        // Collections.sort accept an ArrayList<Object>. schedule reports the new time 2, box
        // reports its fixed timeout 6, and both state readers report the new value b.
        Collections.sort((ArrayList) seen);
        assertEquals(Arrays.asList("box 6", "content b", "dispatch b", "schedule 2"), seen);
    }

    @Test
    public void selectionHandleDragMovesTheSelectionStartFromTheHandlesTextPosition() {
        SelectionState state = new SelectionState();
        state.selectableText = new SelectionLayout(StaticLayout.Builder.obtain("hello world", 0, 11, new TextPaint(), 2000).build(), TextRange.pack(2, 5));
        state.startHandle = new Offset(packed(3f, 4f));
        state.textLayout = new TextLayoutState();
        // Only the start handle's position (3, 4) maps to (3, 40). The drag deltas (0, 3) and
        // (1000, 2) then add up to the asserted (1003, 45).
        state.textLayout.layoutResult = position -> position == packed(3f, 4f) ? packed(3f, 40f) : 0L;
        SelectionHandleListener handle = new SelectionHandleListener(state, true);
        handle.onDragStart();
        assertSame(AnchorType.SelectionStart, state.anchor);
        assertEquals(true, state.textLayout.isVisible.getValue());
        handle.onDrag(packed(0f, 3f));
        handle.onDrag(packed(1000f, 2f));
        // (1003, 45) is past the end of the text's one line: the start moves to offset 11.
        assertEquals(packed(1003f, 45f), state.dragPosition.value);
        // Only the start moves: (2, 5) becomes (11, 5), a range whose start is past its end.
        assertEquals(TextRange.pack(11, 5), state.selectableText.selection);
        assertFalse(state.toolbarVisible);
        handle.onUp();
        assertNull(state.anchor);
        assertTrue(state.toolbarVisible);
    }

    @Test
    public void assetOpenerRebuildsItsTextLayoutOnlyWhenNeeded() {
        AssetFileOpener text = new AssetFileOpener(new StyledText("a"), new FontDensity(1f, 1f), new FontResolver(), new StyleSpec(null), Collections.emptyList(), false);
        // The first call builds a session for Ltr. The same direction reuses it, a stale session
        // is rebuilt, and a new direction gives a session with that direction.
        text.rebuildSession(DirectionValue.Ltr);
        LayoutSession first = (LayoutSession) text.path;
        assertSame(DirectionValue.Ltr, first.style.direction);
        text.rebuildSession(DirectionValue.Ltr);
        assertSame(first, text.path);
        first.stale = true;
        text.rebuildSession(DirectionValue.Ltr);
        assertNotSame(first, text.path);
        text.rebuildSession(DirectionValue.Rtl);
        assertSame(DirectionValue.Rtl, ((LayoutSession) text.path).style.direction);
    }
}
