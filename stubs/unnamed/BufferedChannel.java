// Stand-in for kotlinx-coroutines' unlimited BufferedChannel: numbered cells in segments, filled by senders and taken by receivers.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * Unlike the lock-free channel in kotlinx-coroutines, every operation here runs under the
 * channel's monitor, and segments are only ever appended and never removed.
 */
public class BufferedChannel {
    public static final AtomicReferenceFieldUpdater r = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, ChannelSegment.class, "receiveSegment");
    public static final AtomicLongFieldUpdater o = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "receivers");
    // A cell whose element was taken, or that no element will reach.
    private static final Object DONE = new Object();
    private static final Object NULL = new Object();

    private volatile ChannelSegment receiveSegment = new ChannelSegment(0);
    private volatile long receivers;
    private ChannelSegment sendSegment = receiveSegment;
    private long senders;
    private boolean closed;
    private Throwable closeCause;

    // Puts the element in the next send cell, or hands it to the iterator already waiting there; false once closed.
    public boolean trySend(Object element) {
        BufferedChannelIterator waiter;
        synchronized (this) {
            if (closed) {
                return false;
            }
            long id = senders++;
            sendSegment = find(sendSegment, id / BufferedChannelKt.b);
            int index = (int) (id % BufferedChannelKt.b);
            Object cell = sendSegment.cells[index];
            if (cell == null) {
                sendSegment.cells[index] = element == null ? NULL : element;
                return true;
            }
            sendSegment.cells[index] = DONE;
            waiter = (BufferedChannelIterator) cell;
        }
        CancellableContinuationImpl continuation = waiter.n;
        waiter.n = null;
        waiter.m = element;
        continuation.h(Boolean.TRUE);
        return true;
    }

    // Iterators waiting past the last element are resumed with false, or with the cause.
    public boolean close(Throwable cause) {
        ArrayList<BufferedChannelIterator> waiting = new ArrayList<>();
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            for (ChannelSegment segment = sendSegment; segment != null; segment = segment.next) {
                for (int i = 0; i < BufferedChannelKt.b; i++) {
                    if (segment.cells[i] instanceof BufferedChannelIterator) {
                        waiting.add((BufferedChannelIterator) segment.cells[i]);
                        segment.cells[i] = DONE;
                    }
                }
            }
        }
        for (BufferedChannelIterator waiter : waiting) {
            CancellableContinuationImpl continuation = waiter.n;
            waiter.n = null;
            waiter.m = BufferedChannelKt.l;
            continuation.h(cause == null ? Boolean.FALSE : new Result.Failure(cause));
        }
        return true;
    }

    public synchronized boolean v() {
        return closed && receivers >= senders;
    }

    public synchronized Throwable l() {
        return closeCause;
    }

    public synchronized Throwable m() {
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    public synchronized long p() {
        return senders;
    }

    public synchronized ChannelSegment h(long id, ChannelSegment start) {
        ChannelSegment found = find(start, id);
        if (found.d > receiveSegment.d) {
            receiveSegment = found;
        }
        return found;
    }

    // Takes the element in the cell; otherwise the cell stays empty (no waiter given), keeps the waiter, or fails once closed.
    public synchronized Object F(ChannelSegment segment, int index, long id, Object waiter) {
        Object cell = segment.cells[index];
        if (cell == null) {
            if (closed) {
                segment.cells[index] = DONE;
                return BufferedChannelKt.o;
            }
            if (waiter == null) {
                return BufferedChannelKt.n;
            }
            segment.cells[index] = waiter;
            return BufferedChannelKt.m;
        }
        if (cell == DONE) {
            return BufferedChannelKt.o;
        }
        segment.cells[index] = DONE;
        return cell == NULL ? null : cell;
    }

    private static ChannelSegment find(ChannelSegment start, long id) {
        ChannelSegment segment = start;
        while (segment.d < id) {
            if (segment.next == null) {
                segment.next = new ChannelSegment(segment.d + 1);
            }
            segment = segment.next;
        }
        return segment;
    }
}
