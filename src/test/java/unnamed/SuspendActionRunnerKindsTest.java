/*
 * Each test builds the hand-made collaborators that one SuspendActionRunner kind needs. It selects
 * the kind through the constructor arguments, often with a trailing kind byte, calls invoke one or
 * more times, and then reads the state left in those collaborators. Sizes and velocities are
 * passed as two floats packed into one long.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The library kinds: animation clamp (0), scroll step (2), fling (5), focus visit (6), heartbeat storage (8),
// start-stop effect (10), observation collection (12), label cutout (13).
@RunWith(RobolectricTestRunner.class)
public class SuspendActionRunnerKindsTest {
    /**
     * Puts x's raw float bits in the high half and y's in the low half; the mask stops y's sign
     * bit from spreading into the high half.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void animationFrameOutsideTheBoundsIsClampedAndEndsTheRun() {
        StateHolder value = new StateHolder(0f), end = new StateHolder(0f), frame = new StateHolder(5f);
        int[] finished = {0};
        // The scope reads the current frame from the frame holder, and its callback counts
        // finished runs.
        LayoutState scope = new LayoutState(frame, () -> finished[0]++);
        Ref.BooleanRef clamped = new Ref.BooleanRef();
        SuspendActionRunner step = new SuspendActionRunner(new Animatable(new AnimationState(value), 0f, 10f), new AnimationEndState(end), clamped, (byte) 0);
        // A frame of 5 lies inside the 0 to 10 bounds, so it is copied to the value without
        // clamping.
        step.invoke(scope);
        assertEquals(5f, value.getValue());
        assertFalse(clamped.element);
        // A frame of 12 is above 10. Value and end are clamped to 10, the running flag turns
        // false, the finish callback runs once, and the clamped flag is set.
        frame.setValue(12f);
        step.invoke(scope);
        assertEquals(List.of(10f, 10f, false, 1), List.of(value.getValue(), end.getValue(), scope.running.getValue(), finished[0]));
        assertTrue(clamped.element);
    }

    @Test
    public void scrollStepCancelsTheAnimationWhenNotAllIsConsumed() {
        ScrollMath logic = new ScrollMath(true, false, 100f);
        logic.value = 40f;
        Job job = JobKt.Job((Job) null);
        SuspendActionRunner step = new SuspendActionRunner(new ScrollNode(false, logic), new ScrollLock(), job, new ScrollAnimator(logic));
        // The first step of 30 takes the value from 40 to 10, all of it consumed, so the job stays
        // active. The second step of 30 can use at most the remaining 10, so the job is cancelled.
        step.invoke(30f);
        assertEquals(10f, logic.value, 0f);
        assertTrue(job.isActive());
        step.invoke(30f);
        assertTrue(job.isCancelled());
    }

    @Test
    public void dragStopFlingsWithTheVelocityOnTheBarsAxis() {
        ScrollMath logic = new ScrollMath(true, false, 100f);
        // The stop carries a velocity of x 3 and y 300.
        DelayedAction stop = new DelayedAction(false, pack(3f, 300f));
        // The vertical runner, with a ScrollNode whose flag is true, flings with y negated, giving
        // -300; the horizontal one, with the flag false, passes x = 3 through unchanged.
        new SuspendActionRunner(new ScrollBar(logic), new ScrollNode(true, logic), Orientation.Vertical, (byte) 5).invoke(stop);
        assertEquals(-300f, logic.flingVelocity, 0f);
        new SuspendActionRunner(new ScrollBar(logic), new ScrollNode(false, logic), Orientation.Horizontal, (byte) 5).invoke(stop);
        assertEquals(3f, logic.flingVelocity, 0f);
    }

    @Test
    public void focusSearchStopsAtTheStartAndReportsTheRoot() {
        ModifierNode start = new ModifierNode(), root = new ModifierNode(), other = new ModifierNode();
        // The visit returns false for the start node and the predicate's true for "other";
        // reaching the root throws IllegalStateException.
        SuspendActionRunner visit = new SuspendActionRunner(start, new FocusTree(root), (Counter) node -> node == other, (byte) 6);
        assertEquals(false, visit.invoke(start));
        assertEquals(true, visit.invoke(other));
        assertThrows(IllegalStateException.class, () -> visit.invoke(root));
    }

    @Test
    public void heartbeatStorageEvictsTheSmallestIdAtThirtyAndMovesARepeatedId() {
        MutablePreferences prefs = new MutablePreferences(false);
        Set<String> older = new HashSet<>(), newer = new HashSet<>();
        // day1 holds fourteen b ids plus a1, and day2 holds fifteen c ids.
        for (int i = 10; i < 24; i++) {
            older.add("b" + i);
        }
        for (int i = 10; i < 25; i++) {
            newer.add("c" + i);
        }
        older.add("a1");
        prefs.setPreference(new PreferenceKey("day1"), older);
        prefs.setPreference(new PreferenceKey("day2"), newer);
        // With the stored count at 29, adding d1 reaches 30. a1, the smallest id in string order,
        // is evicted from day1, so the count stays 29.
        prefs.setPreference(PreferenceKeys.countKey, 30L - 1);
        PreferenceKey day3 = new PreferenceKey("day3");
        new SuspendActionRunner((PreferenceKeys) null, "d1", "day3", day3).invoke(prefs);
        assertEquals(29L, prefs.asMap().get(PreferenceKeys.countKey));
        assertFalse(((Set) prefs.asMap().get(new PreferenceKey("day1"))).contains("a1"));
        assertEquals(Set.of("d1"), prefs.asMap().get(day3));
        // d1 seen again on day4 moves there; the emptied day3 key is removed, and the count does
        // not change.
        new SuspendActionRunner((PreferenceKeys) null, "d1", "day4", new PreferenceKey("day4")).invoke(prefs);
        assertEquals(List.of(29L, Set.of("d1"), false), List.of(prefs.asMap().get(PreferenceKeys.countKey),
                prefs.asMap().get(new PreferenceKey("day4")), prefs.asMap().containsKey(day3)));
    }

    @Test
    public void startStopEffectFollowsTheLifecycleUntilDisposed() {
        Lifecycle lifecycle = new Lifecycle();
        // The lifecycle is already started, so registering the effect starts it at once.
        lifecycle.handle(LifecycleEvent.ON_CREATE);
        lifecycle.handle(LifecycleEvent.ON_START);
        List<String> log = new ArrayList<>();
        Counter effect = source -> {
            log.add("start");
            return (ClickHandler) () -> log.add("stop");
        };
        // invoke returns the handle that unregisters the effect.
        DisposableHandle effectHandle = (DisposableHandle) new SuspendActionRunner((LifecycleOwner) () -> lifecycle, new ItemSource(), effect, (byte) 10).invoke(null);
        lifecycle.handle(LifecycleEvent.ON_STOP);
        lifecycle.handle(LifecycleEvent.ON_START);
        // After dispose the log gains one last stop and no further start, whatever the lifecycle
        // does.
        effectHandle.dispose();
        lifecycle.handle(LifecycleEvent.ON_STOP);
        lifecycle.handle(LifecycleEvent.ON_START);
        assertEquals(List.of("start", "stop", "start", "stop"), log);
    }

    @Test
    public void changedKeysCollectTheScopesObservingThem() {
        Scope composition = new Scope();
        List<Object> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            expected.add(new ScopeUpdate());
        }
        Object single = new Object(), shared = new Object(), unchanged = new Object();
        // A key maps either to one ScopeUpdate or to a Group of several; unchanged is left out of
        // the changed set.
        composition.observations.put(single, expected.get(0));
        composition.observations.put(shared, new Group(expected.subList(1, 10).toArray()));
        composition.observations.put(unchanged, new ScopeUpdate());
        Ref.ObjectRef collected = new Ref.ObjectRef();
        // Collected ends as a list: first single's scope, then shared's nine in order, with
        // nothing from unchanged.
        SuspendActionRunner collect = new SuspendActionRunner(Set.of(single, shared), composition, collected, (byte) 12);
        collect.invoke(single);
        collect.invoke(shared);
        collect.invoke(unchanged);
        assertEquals(expected, collected.element);
    }

    @Test
    public void labelIsCutOutOfTheOutlineAroundTheContent() {
        List<String> calls = new ArrayList<>();
        DrawScope scope = new DrawScope();
        scope.setBounds(0, 0, 200, 60);
        scope.canvas = new Canvas() {
            @Override public int save() {
                calls.add("save");
                return 1;
            }

            @Override public boolean clipOutRect(float left, float top, float right, float bottom) {
                calls.add(left + " " + top + " " + right + " " + bottom);
                return true;
            }

            @Override public void restore() {
                calls.add("restore");
            }
        };
        // The density is 2, so 1 dp is 2 px; drawing the content only logs "content".
        ContentDrawScope content = new ContentDrawScope(scope, 2f, DirectionValue.Ltr, s -> calls.add("content"));
        Supplier<Object> labelSize = () -> new PackedSize(pack(40f, 20f));
        // The label is 40 by 20 px, so the cut-out spans half its height above and below the top
        // edge, from -10 to 10. The content draws while the clip is in force, and restore lifts it
        // afterwards.
        new SuspendActionRunner(labelSize, new PaddingValues(8f, 8f), Constants.columnAlignment, (byte) 13).invoke(content);
        // Label at 16px from the start, 40 wide, with a 4dp (8px) gap each side.
        assertEquals(List.of("save", "8.0 -10.0 64.0 10.0", "content", "restore"), calls);
    }
}
