/*
 * Checks what a Dispatcher built with a given kind returns when invoked on one argument. The kinds
 * covered are a lost-ball test, predicates that accept or reject one case, a node kind that throws
 * once deactivated, and kinds that read values from a hosted UI's composition locals. Robolectric
 * supplies the activity and package manager that the last case needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * The kind is cast to a byte, so only 0 to 127 keep their value. A new Dispatcher is built for
     * each call, so nothing carries over between calls.
     */
    private static Object run(int kind, Object arg) {
        return new Dispatcher((byte) kind).invoke(arg);
    }

    @Test
    public void kind19TellsALostBallWhollyBelowTheField() {
        // The field is 138 high and a ball's radius 1.3.
        assertEquals(true, run(19, new Ball(50f, 139.4f, 0f, 1f)));
        // 139.4 - 1.3 = 138.1 lies wholly past the 138 bottom, while 139.2 - 1.3 = 137.9 still
        // overlaps the field, so only the first ball is lost.
        assertEquals(false, run(19, new Ball(50f, 139.2f, 0f, 1f)));
    }

    @Test
    public void predicateKindsFilterTheirOneCase() {
        rg1 state = new rg1();
        assertEquals(true, run(0, null));
        assertEquals(true, run(0, state));
        // Kind 0 accepts null and a fresh object, but the same object with a set to 2 is rejected,
        // so the answer follows the field's value at call time.
        state.a = 2;
        assertEquals(false, run(0, state));
        assertEquals(false, run(12, new oc1()));
        assertEquals(true, run(12, null));
        assertEquals(false, run(28, new vu()));
        // An empty anonymous subclass is enough for kind 28 to answer true.
        assertEquals(true, run(28, new q21() { }));
    }

    @Test
    public void kind27RefusesADeactivatedNode() {
        LayoutNode node = new LayoutNode();
        assertSame(Unit.INSTANCE, run(27, node));
        // Once the node is marked deactivated, the same call throws IllegalStateException instead
        // of returning Unit.
        node.deactivated = true;
        assertThrows(IllegalStateException.class, () -> run(27, node));
    }

    @Test
    public void localKindsReadTheHostsContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> seen = new ArrayList<>();
        new UiHost(activity).setContent((composer, changed) -> {
            LocalMap locals = ((Composer) composer).currentLocalMap();
            seen.add(run(6, locals));
            seen.add(run(20, locals));
            // The leanback feature is switched on between two kind-20 reads of the same locals,
            // and the two reads return different objects.
            shadowOf(activity.getPackageManager()).setSystemFeature("android.software.leanback", true);
            seen.add(run(20, locals));
            return Unit.INSTANCE;
        });
        // Kind 6 yields the activity's own Resources instance, checked by identity.
        assertSame(activity.getResources(), seen.get(0));
        assertSame(im.c, seen.get(1));
        assertSame(lm.b, seen.get(2));
    }
}
