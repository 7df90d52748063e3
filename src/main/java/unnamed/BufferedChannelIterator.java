/*
 * Drives a receive loop over the segmented cells of a BufferedChannel. b() claims receive indices,
 * finds the segment for each one, and asks the channel's F() to take that cell. Depending on the
 * symbol F() returns, b() skips the cell, suspends, or stores the element. While b() is suspended,
 * the iterator passes itself to F() as the waiter, and a() forwards the segment and cell to the
 * continuation. The fields m and n are shared between b() and c(), so c() hands over a value only
 * after b() has produced one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.internal.Symbol;

/**
 * Iterator over channel o: b suspends until an element or the closed state is known, and c hands
 * the element over. m holds the element, BufferedChannelKt.p when none is pending, or BufferedChannelKt.l once closed. n is the
 * waiter while suspended.
 */
public final class BufferedChannelIterator implements Waiter {
    public CancellableContinuationImpl n;
    public final BufferedChannel o;
    public Object m;

    /**
     * Starts with no pending element, so the first b() call goes to the channel instead of
     * reporting a value.
     */
    public BufferedChannelIterator(BufferedChannel o) {
        this.o = o;
        m = BufferedChannelKt.p;
    }

    /**
     * Forwards the segment and cell to the suspended continuation; when no suspension is in
     * progress n is null and the call does nothing.
     */
    @Override
    public final void a(AbstractSegment segment, int index) {
        CancellableContinuationImpl waiter = this.n;
        if (waiter != null) {
            waiter.a(segment, index);
        }
    }

    /**
     * While an element is still held in m, b() returns true at once without touching the channel,
     * so repeated calls before c() consume nothing more. Otherwise it returns false on a close
     * without cause, throws the close cause if one exists, or returns the waiter's s() result when
     * it has to suspend.
     */
    public final Object b(ContinuationImpl continuation) {
        try {
            Object current = this.m;
            Symbol noValue = BufferedChannelKt.p;
            boolean result = true;
            // The closed marker also re-enters the loop, so calling b() again after close
            // re-checks the channel and again returns false or throws.
            if (current == noValue || current == BufferedChannelKt.l) {
                AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.r;
                BufferedChannel channel = this.o;
                ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
                while (true) {
                    if (channel.v()) {
                        this.m = BufferedChannelKt.l;
                        Throwable cause = channel.l();
                        if (cause != null) {
                            int ignored = StackTraceRecovery.a;
                            throw cause;
                        }
                        result = false;
                        break;
                    }
                    // Each pass claims a fresh index by atomically incrementing the channel's
                    // counter, then splits it into a segment id and a cell slot; with a segment
                    // size of 32, index 70 is cell 6 of segment 2.
                    long receiveIndex = BufferedChannel.o.getAndIncrement(channel);
                    long segmentSize = BufferedChannelKt.b;
                    long segmentId = receiveIndex / segmentSize;
                    int cellIndex = (int) (receiveIndex % segmentSize);
                    ChannelSegment cellSegment;
                    // The cached segment is reused when its id d matches; otherwise h() searches
                    // from it, and a null result drops this index and claims the next.
                    if (segment.d != segmentId) {
                        cellSegment = channel.h(segmentId, segment);
                        if (cellSegment == null) {
                            continue;
                        }
                    } else {
                        cellSegment = segment;
                    }
                    // The first attempt passes no waiter. Returned symbol o skips the cell, n
                    // leads to suspension, m is not expected here, and any other value is the
                    // element.
                    Object received = channel.F(cellSegment, cellIndex, receiveIndex, null);
                    Symbol suspendResult = BufferedChannelKt.m;
                    if (received != suspendResult) {
                        Symbol failedResult = BufferedChannelKt.o;
                        if (received == failedResult) {
                            // The segment's a() runs only when the skipped index is below p(); the
                            // next index is then tried starting from this segment.
                            if (receiveIndex < channel.p()) {
                                cellSegment.a();
                            }
                            segment = cellSegment;
                            continue;
                        }
                        if (received == BufferedChannelKt.n) {
                            BufferedChannel suspendingChannel = this.o;
                            // n is set before the retry call, so if F() registers this iterator as
                            // waiter, a() can reach the new continuation.
                            CancellableContinuationImpl waiter = CancellableContinuations.y(IntrinsicsKt.intercepted(continuation));
                            suspended: {
                                try {
                                    this.n = waiter;
                                    Object retried = suspendingChannel.F(cellSegment, cellIndex, receiveIndex, this);
                                    // A result of m means the iterator was registered; a() passes
                                    // the cell location on, and the caller stays suspended until
                                    // the continuation resumes.
                                    if (retried == suspendResult) {
                                        a(cellSegment, cellIndex);
                                    } else {
                                        if (retried == failedResult) {
                                            if (receiveIndex < suspendingChannel.p()) {
                                                cellSegment.a();
                                            }
                                            ChannelSegment retrySegment = (ChannelSegment) BufferedChannel.r.get(suspendingChannel);
                                            // Same claim, locate and take loop as above, but each
                                            // F() call passes this iterator as waiter, so an n
                                            // result here is an illegal state.
                                            while (true) {
                                                // On close during the retry, n is cleared and the
                                                // continuation itself is resumed with false, or with
                                                // a failure carrying the cause, instead of throwing
                                                // from b().
                                                if (suspendingChannel.v()) {
                                                    CancellableContinuationImpl pending = this.n;
                                                    pending.getClass();
                                                    this.n = null;
                                                    this.m = BufferedChannelKt.l;
                                                    Throwable cause = channel.l();
                                                    if (cause == null) {
                                                        pending.h(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    pending.h(new Result.Failure(cause));
                                                    break suspended;
                                                }
                                                long retryIndex = BufferedChannel.o.getAndIncrement(suspendingChannel);
                                                long retrySegmentSize = BufferedChannelKt.b;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCellIndex = (int) (retryIndex % retrySegmentSize);
                                                if (retrySegment.d != retrySegmentId) {
                                                    ChannelSegment foundSegment = suspendingChannel.h(retrySegmentId, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryResult = suspendingChannel.F(retrySegment, retryCellIndex, retryIndex, this);
                                                if (retryResult == BufferedChannelKt.m) {
                                                    a(retrySegment, retryCellIndex);
                                                    break suspended;
                                                }
                                                if (retryResult == BufferedChannelKt.o) {
                                                    if (retryIndex < suspendingChannel.p()) {
                                                        retrySegment.a();
                                                    }
                                                    continue;
                                                }
                                                if (retryResult == BufferedChannelKt.n) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                retrySegment.a();
                                                this.m = retryResult;
                                                this.n = null;
                                                break;
                                            }
                                        } else {
                                            cellSegment.a();
                                            this.m = retried;
                                            this.n = null;
                                        }
                                        // Reached only when an element was stored without
                                        // suspending; the closed path has already resumed the
                                        // continuation and skips this.
                                        waiter.C(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    waiter.A();
                                    throw e;
                                }
                            }
                            // The caller gets the continuation's s() in place of a Boolean.
                            return waiter.s();
                        }
                        cellSegment.a();
                        this.m = received;
                        break;
                    }
                    // Reached only when F() returned m even though no waiter was passed.
                    PreconditionsKt.report("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands over the value b() stored and resets m to p, so each element is returned once and the
     * next one needs a new b() call. If m holds the closed marker, the channel's m() exception is
     * thrown instead. Calling with nothing pending reports the missing hasNext() call.
     */
    public final Object c() {
        try {
            Object current = this.m;
            Symbol noValue = BufferedChannelKt.p;
            if (current != noValue) {
                this.m = noValue;
                if (current == BufferedChannelKt.l) {
                    Throwable cause = o.m();
                    int ignored = StackTraceRecovery.a;
                    throw cause;
                }
                return current;
            }
            PreconditionsKt.report("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
