/*
 * Exercises coroutine plumbing directly, without launching coroutines. done captures a
 * continuation's final result in a one-slot array, and frame wraps it in a ContinuationImpl that
 * passes each result through. The tests cover the buffered channel iterator's hasNext/next pair
 * across suspension and close, SuspendLambdaImpl's single run, continuation frames that re-enter
 * their owner, and ScopedResourceRunner's hold and release of a MutationGuard.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import org.junit.Test;

public class CoroutineInternalsTest {
    /**
     * The sentinel a suspend call returns when it has not finished yet.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    // A continuation whose final outcome lands in box[0].
    private static Continuation<Object> done(Object[] box) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                box[0] = result;
            }
        };
    }

    private static ContinuationImpl frame(Object[] box) {
        return new ContinuationImpl(done(box)) {
            @Override
            protected Object invokeSuspend(Object result) {
                // Passes the resume value straight through, so resuming the frame completes it and
                // done stores the value.
                return result;
            }
        };
    }

    @Test
    public void channelIteratorTakesElementsWaitsAndEndsAtClose() {
        BufferedChannel channel = new BufferedChannel();
        channel.trySend("a");
        channel.trySend("b");
        BufferedChannelIterator iterator = new BufferedChannelIterator(channel);
        Object[] box = new Object[1];
        // b answers at once with true when an element is buffered, and c then returns that
        // element.
        assertEquals(true, iterator.b(frame(box)));
        assertEquals("a", iterator.c());
        assertEquals(true, iterator.b(frame(box)));
        assertEquals("b", iterator.c());
        // Calling c without a successful b before it throws.
        assertThrows(IllegalStateException.class, iterator::c);
        // With nothing buffered, b suspends. The later trySend resumes the frame with true.
        assertSame(SUSPENDED, iterator.b(frame(box)));
        channel.trySend("c");
        assertEquals(true, box[0]);
        assertEquals("c", iterator.c());
        channel.close(null);
        // Once the channel is closed and drained, b returns false and c throws
        // ClosedReceiveChannelException.
        assertEquals(false, iterator.b(frame(box)));
        assertThrows(ClosedReceiveChannelException.class, iterator::c);
    }

    @Test
    public void closeResumesWaitingIteratorWithFalseOrCause() {
        BufferedChannel channel = new BufferedChannel();
        Object[] box = new Object[1];
        assertSame(SUSPENDED, new BufferedChannelIterator(channel).b(frame(box)));
        channel.close(null);
        // Closing without a cause resumes a waiting iterator with false.
        assertEquals(false, box[0]);

        BufferedChannel failing = new BufferedChannel();
        IllegalStateException cause = new IllegalStateException("gone");
        BufferedChannelIterator iterator = new BufferedChannelIterator(failing);
        assertSame(SUSPENDED, iterator.b(frame(box)));
        failing.close(cause);
        // Closing with a cause resumes the waiter with a failure result, from which
        // exceptionOrNull extracts the cause. A plain value gives null.
        assertSame(cause, ResultUtils.exceptionOrNull(box[0]));
        assertNull(ResultUtils.exceptionOrNull("value"));
        // After a failed close, b throws the same cause instead of suspending.
        assertSame(cause, assertThrows(IllegalStateException.class, () -> iterator.b(frame(box))));
    }

    @Test
    public void suspendLambdaRunsBlockOnceThenReturnsItsResult() {
        Object[] box = new Object[1];
        Object[] seen = new Object[2];
        Continuation<Object> receiver = done(new Object[1]);
        SuspendLambdaImpl lambda = new SuspendLambdaImpl(done(box), EmptyCoroutineContext.INSTANCE, (r, c) -> {
            seen[0] = r;
            seen[1] = c;
            return SUSPENDED;
        }, receiver);
        lambda.resumeWith(Unit.INSTANCE);
        assertSame(receiver, seen[0]);
        assertSame(lambda, seen[1]);
        // The block ran once, with the receiver and the lambda itself as continuation. It
        // suspended, so nothing has completed yet.
        assertNull(box[0]);
        lambda.resumeWith("late");
        // The next resume completes the lambda with its value, without running the block again.
        assertEquals("late", box[0]);
        // Once completed, the lambda refuses any further invokeSuspend.
        assertThrows(IllegalStateException.class, () -> lambda.invokeSuspend("again"));
    }

    @Test
    public void continuationFramesReenterTheirOwnerMarkedResumed() {
        Object[] box = new Object[1];
        Object[] entered = new Object[3];
        FileLockState lock = new FileLockState((arg, c) -> entered[0] = c, frame(box));
        lock.resumeWith("r1");
        assertSame(lock, entered[0]);
        assertSame(lock, box[0]);
        assertEquals("r1", lock.result);
        // resumeWith stores the result, sets the state negative and calls the owning function with
        // the frame itself. The function returns that frame, so it is also what reaches box.
        assertTrue(lock.state < 0);
        SuspendContinuation task = new SuspendContinuation((arg, c) -> entered[1] = c, frame(box));
        task.resumeWith("r2");
        assertSame(task, entered[1]);
        assertEquals("r2", task.input);
        assertTrue(task.state < 0);
        SuspendingContinuation function = new SuspendingContinuation(c -> entered[2] = c, frame(box));
        function.resumeWith("r3");
        assertSame(function, entered[2]);
        assertEquals("r3", function.result);
        assertTrue(function.label < 0);
    }

    @Test
    public void scopedRunnerHoldsGuardWhileBlockRunsAndAlwaysReleases() throws Exception {
        MutationGuard guard = new MutationGuard();
        Object[] during = new Object[2];
        ScopedResourceRunner runner = new ScopedResourceRunner(Priority.Default, guard, (input, c) -> {
            during[0] = guard.getCurrent().get();
            during[1] = guard.getLock().isLocked();
            return input + "!";
        }, "in");
        // The block sees the guard's current value set and its lock held. runBlocking returns the
        // block's result for input "in".
        assertEquals("in!", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, runner));
        assertNotNull(during[0]);
        assertEquals(true, during[1]);
        assertNull(guard.getCurrent().get());
        assertFalse(guard.getLock().isLocked());
        ScopedResourceRunner failing = new ScopedResourceRunner(Priority.Default, guard, (input, c) -> {
            throw new IllegalStateException("x");
        }, null);
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, failing));
        assertNull(guard.getCurrent().get());
        // Even when the block throws, the exception reaches the caller and the guard ends up
        // unlocked with no current value.
        assertFalse(guard.getLock().isLocked());
    }
}
