/*
 * Renders ElevatedSurface into a Robolectric activity through UiHost and checks the Android view
 * it produces. The checks cover the handle's layout size in pixels, its background colour, and
 * whether recomposition after a state write reuses the same view and layout params.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceComponentsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final float density = activity.getResources().getDisplayMetrics().density;

    /**
     * The content's first child is the host's root view, and the handle is that root's first
     * child.
     */
    private View shown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void elevatedSurfaceShowsItsHandleInTheActivity() {
        new UiHost(activity).setContent((composer, changed) -> {
            // A null modifier with a last argument of 1 leaves the width to DEFAULT_SIZE.
            SurfaceComponents.ElevatedSurface(null, (Composer) composer, 0, 1);
            return Unit.INSTANCE;
        });

        View handle = shown();
        // Sizes are given in dp, multiplied by the screen density and rounded to whole pixels; the
        // height is 25 dp.
        assertEquals(Math.round(SurfaceComponents.DEFAULT_SIZE * density), handle.getLayoutParams().width);
        assertEquals(Math.round(25f * density), handle.getLayoutParams().height);
        int[] painted = new int[1];
        // The background is given bounds so it draws, and the canvas subclass records the colour
        // passed to drawRect.
        handle.getBackground().setBounds(0, 0, 40, 50);
        handle.getBackground().draw(new Canvas() {
            @Override public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                painted[0] = paint.getColor();
            }
        });
        // The handle is painted in the theme's content colour.
        assertEquals((int) ColorValue.black, painted[0]);
    }

    @Test
    public void elevatedSurfaceFollowsStateWritesAndKeepsItsViewWhenSkipped() {
        StateHolder modifier = new StateHolder(SizeModifiers.width(EmptyModifier.INSTANCE, 40f));
        StateHolder unrelated = new StateHolder(0);
        new UiHost(activity).setContent((composer, changed) -> {
            // Reading unrelated inside the content makes a later write to it trigger recomposition
            // of this block.
            unrelated.getValue();
            SurfaceComponents.ElevatedSurface((UiModifier) modifier.getValue(), (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        View handle = shown();
        assertEquals(Math.round(40f * density), handle.getLayoutParams().width);

        modifier.setValue(SizeModifiers.width(EmptyModifier.INSTANCE, 60f));
        // Idling the main looper runs the pending recomposition before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The 60 dp width is applied to the same view in place, not to a new one.
        assertSame(handle, shown());
        assertEquals(Math.round(60f * density), handle.getLayoutParams().width);

        // Same modifier: ElevatedSurface is skipped and what it showed stays as it was.
        ViewGroup.LayoutParams params = handle.getLayoutParams();
        unrelated.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(handle, shown());
        assertSame(params, handle.getLayoutParams());
    }
}
