// Stand-in for kotlinx-coroutines' unlimited BufferedChannel: numbered cells in segments, filled by senders and taken by receivers.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public class tm {
    public static final AtomicReferenceFieldUpdater r = AtomicReferenceFieldUpdater.newUpdater(tm.class, gp.class, "receiveSegment");
    public static final AtomicLongFieldUpdater o = AtomicLongFieldUpdater.newUpdater(tm.class, "receivers");
    // A cell whose element was taken, or that no element will reach.
    private static final Object DONE = new Object();
    private static final Object NULL = new Object();

    private volatile gp receiveSegment = new gp(0);
    private volatile long receivers;
    private gp sendSegment = receiveSegment;
    private long senders;
    private boolean closed;
    private Throwable closeCause;

    // Puts the element in the next send cell, or hands it to the iterator already waiting there; false once closed.
    public boolean trySend(Object element) {
        sm waiter;
        synchronized (this) {
            if (closed) {
                return false;
            }
            long id = senders++;
            sendSegment = find(sendSegment, id / vm.b);
            int index = (int) (id % vm.b);
            Object cell = sendSegment.cells[index];
            if (cell == null) {
                sendSegment.cells[index] = element == null ? NULL : element;
                return true;
            }
            sendSegment.cells[index] = DONE;
            waiter = (sm) cell;
        }
        ho continuation = waiter.n;
        waiter.n = null;
        waiter.m = element;
        continuation.h(Boolean.TRUE);
        return true;
    }

    // Iterators waiting past the last element are resumed with false, or with the cause.
    public boolean close(Throwable cause) {
        ArrayList<sm> waiting = new ArrayList<>();
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            for (gp segment = sendSegment; segment != null; segment = segment.next) {
                for (int i = 0; i < vm.b; i++) {
                    if (segment.cells[i] instanceof sm) {
                        waiting.add((sm) segment.cells[i]);
                        segment.cells[i] = DONE;
                    }
                }
            }
        }
        for (sm waiter : waiting) {
            ho continuation = waiter.n;
            waiter.n = null;
            waiter.m = vm.l;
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

    public synchronized gp h(long id, gp start) {
        gp found = find(start, id);
        if (found.d > receiveSegment.d) {
            receiveSegment = found;
        }
        return found;
    }

    // Takes the element in the cell; otherwise the cell stays empty (no waiter given), keeps the waiter, or fails once closed.
    public synchronized Object F(gp segment, int index, long id, Object waiter) {
        Object cell = segment.cells[index];
        if (cell == null) {
            if (closed) {
                segment.cells[index] = DONE;
                return vm.o;
            }
            if (waiter == null) {
                return vm.n;
            }
            segment.cells[index] = waiter;
            return vm.m;
        }
        if (cell == DONE) {
            return vm.o;
        }
        segment.cells[index] = DONE;
        return cell == NULL ? null : cell;
    }

    private static gp find(gp start, long id) {
        gp segment = start;
        while (segment.d < id) {
            if (segment.next == null) {
                segment.next = new gp(segment.d + 1);
            }
            segment = segment.next;
        }
        return segment;
    }
}
