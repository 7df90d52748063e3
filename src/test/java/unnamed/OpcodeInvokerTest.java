/*
 * Checks OpcodeInvoker, which runs the operation chosen by its byte op code on the target it wraps
 * and takes the invoke argument as input. run builds a fresh invoker for each call, so each case
 * is only a target, an op code and an argument, and the test then reads the target's fields. The
 * cases cover scrolling with fractional remainders and bounds, links taking a default style, a
 * layer copying values and marking changes, and a recomposer shutting down with and without a job.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpcodeInvokerTest {
    private static Object run(Object target, int op, Object arg) {
        return new OpcodeInvoker(target, (byte) op).invoke(arg);
    }

    @Test
    public void scrollMovesByWholePixelsWithinItsBounds() {
        ScrollTracker scroll = new ScrollTracker(10, 20);
        // Starting at 10, a delta of 2.4 moves 2 whole pixels to 12 and keeps 0.4 as remainder,
        // yet the full 2.4 is reported consumed.
        assertEquals(2.4f, (Float) run(scroll, 3, 2.4f), 0f);
        assertEquals(12, scroll.holder.getIntValue());
        assertEquals(0.4f, scroll.remainder, 1e-5f);
        // Past the end only what is left is consumed.
        assertEquals(8f, (Float) run(scroll, 3, 20f), 1e-5f);
        assertEquals(20, scroll.holder.getIntValue());

        Adjuster field = new Adjuster(8f, 10f);
        // The Adjuster starts at 8 with a limit of 10: +5 consumes 2 to reach 10, then -15
        // consumes -10 to reach 0, so it is clamped at both ends.
        assertEquals(2f, (Float) run(field, 17, 5f), 0f);
        assertEquals(-10f, (Float) run(field, 17, -15f), 0f);
        assertEquals(0f, field.current.get(), 0f);
    }

    @Test
    public void linksWithoutAStyleTakeTheGivenOne() {
        LinkStyle style = new LinkStyle();
        // A link with a null style comes back in a new annotation that holds the given style and
        // keeps its value.
        AnnotatedRange url = (AnnotatedRange) run(style, 19, new AnnotatedRange(new UrlLink("u", null), 2, 5));
        assertSame(style, ((UrlLink) url.annotation).style);
        assertEquals("u", ((UrlLink) url.annotation).value);
        AnnotatedRange click = (AnnotatedRange) run(style, 19, new AnnotatedRange(new ClickableLink("t", null), 0, 1));
        assertSame(style, ((ClickableLink) click.annotation).style);
        AnnotatedRange styled = new AnnotatedRange(new UrlLink("u", new LinkStyle()), 0, 1);
        // A link that already has a style comes back as the same range object.
        assertSame(styled, run(style, 19, styled));
    }

    @Test
    public void graphicsLayerCopiesItsValuesAndMarksTheChangedOnes() {
        FullStyleSpec spec = new FullStyleSpec();
        spec.width = 3f;
        spec.minX = 1f;
        spec.scaleX = 2f;
        spec.elevation = 4f;
        spec.mode = 1;
        spec.fillA = new FillStyle();
        StyleBuilder layer = new StyleBuilder();
        layer.scaleY = 5f;
        // scaleY was set on the layer but not on the spec, so the copy overwrites it with the
        // spec's 0.
        run(spec, 10, layer);
        assertEquals(3f, layer.width, 0f);
        assertEquals(1f, layer.minX, 0f);
        assertEquals(2f, layer.scaleX, 0f);
        assertEquals(0f, layer.scaleY, 0f);
        assertEquals(4f, layer.elevation, 0f);
        assertSame(spec.fillA, layer.fillA);
        // The expected mask ORs together the bits that the copy is expected to mark for this spec.
        assertEquals(1 | 8 | 1024 | 2048 | 16384 | 524288 | 262144, layer.dirtyFlags);
    }

    @Test
    public void recomposerShutsDownWithOrWithoutItsEffectJob() {
        RecomposerHost host = new RecomposerHost();
        host.stateFlow = StateFlowKt.MutableStateFlow(null);
        Job job = JobKt.Job(null);
        host.job = job;
        Throwable cause = new RuntimeException("x");
        // With a job present, shutdown cancels it, moves the state to ShutDown and keeps the given
        // cause as the failure.
        run(host, 1, cause);
        assertTrue(job.isCancelled());
        assertSame(RecomposerState.ShutDown, host.stateFlow.getValue());
        assertSame(cause, host.failure);

        RecomposerHost idle = new RecomposerHost();
        idle.stateFlow = StateFlowKt.MutableStateFlow(null);
        // Without a job the state still reaches ShutDown, but the failure is a new throwable whose
        // cause is the given one.
        run(idle, 1, cause);
        assertSame(RecomposerState.ShutDown, idle.stateFlow.getValue());
        assertSame(cause, idle.failure.getCause());
    }
}
