/*
 * Runs the UI coroutine helpers under plain JUnit with runBlocking and the unconfined dispatcher,
 * with no Android runtime. Covers DensityDelegate's close and reset waits and its px/sp round
 * trip, IterableLaunchLoop handing on only the newest channel item, and BaseTaskRunner's running
 * flag and invokeEach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import org.junit.Test;

public class UiCoroutinesTest {
    @Test
    public void densityDelegateWaitsUntilClosedAndResets() throws Exception {
        DensityDelegate press = new DensityDelegate(new FontDensity(2f, 1f));
        // Reset first, so the closed state starts cleared before the wait below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> press.awaitReset(c));
        // The unconfined dispatcher runs the wait up to its suspension at once, so the isCompleted
        // check shows it really suspended.
        Deferred<Object> closed = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (scope, c) -> press.awaitClosed(c));
        assertFalse(closed.isCompleted());
        press.markClosed();
        assertEquals(true, closed.getCompleted());
        // Once closed, it answers at once until reset.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> press.awaitClosed(c)));
        // Reset clears closed and leaves the lock held, ready for the next close.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> press.awaitReset(c));
        assertFalse(press.getClosed());
        assertTrue(press.getLock().isLocked());
    }

    @Test
    public void densityDelegateKeepsTheFractionOfAnSpValue() {
        // 10 px at 3 px a dp are 3.33 sp, and back 10 px.
        DensityDelegate density = new DensityDelegate(new FontDensity(3f, 1f));
        // 10 px / 3 = 3.333 sp, and 3.333 * 3 gives 10 px again within 1e-4, so the fraction is
        // not rounded away.
        assertEquals(10f, density.I(density.x(10f)), 1e-4f);
    }

    @Test
    public void launchLoopHandsOnOnlyTheLatestWaitingItem() throws Exception {
        Channel<Object> items = ChannelKt.Channel(Channel.UNLIMITED, null, null);
        // Both items are queued before the loop starts, so 1 is already stale when it reads.
        ChannelsKt.trySendBlocking(items, 1);
        ChannelsKt.trySendBlocking(items, 2);
        ArrayList<Object> handled = new ArrayList<>();
        StateHolder a = new StateHolder(null), b = new StateHolder(null);
        IterableLaunchLoop loop = new IterableLaunchLoop(items, (item, x, y) -> handled.add(item), a, b);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // Closing first lets the loop end once the buffered items are read, so runBlocking
            // returns.
            items.close(null);
            return loop.invoke(scope, c);
        });
        assertEquals(Arrays.asList(2), handled);
    }

    @Test
    public void taskRunnerIsRunningWhileItsTaskRunsAndConsumesItems() throws Exception {
        BaseTaskRunner runner = new BaseTaskRunner(new TaskOwner(), (x, c) -> Unit.INSTANCE, null) { };
        boolean[] during = new boolean[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> runner.runTask((r, c2) -> {
            // Read inside the task, where running must be true; afterwards it must be false again.
            during[0] = ((BaseTaskRunner) r).getRunning();
            return Unit.INSTANCE;
        }, c));
        assertTrue(during[0]);
        assertFalse(runner.getRunning());

        ArrayList<Object> consumed = new ArrayList<>();
        EachHolder holder = new EachHolder();
        holder.items = Arrays.asList((Consumable) () -> consumed.add("a"), (Consumable) () -> consumed.add("b"));
        // Each Consumable is called once, in list order.
        BaseTaskRunner.invokeEach(holder);
        assertEquals(Arrays.asList("a", "b"), consumed);
    }
}
