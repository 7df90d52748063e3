package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.internal.Symbol;

/**
 * Iterator over channel o: b suspends until an element or the closed state is known, and c hands
 * the element over. m holds the element, vm.p when none is pending, or vm.l once closed. n is the
 * waiter while suspended.
 */
public final class sm implements gf2 {
    public ho n;
    public final tm o;
    public Object m;

    public sm(tm o) {
        this.o = o;
        m = vm.p;
    }

    /**
     * This acts only while a waiter is suspended.
     */
    @Override
    public final void a(mr1 segment, int index) {
        ho waiter = this.n;
        if (waiter != null) {
            waiter.a(segment, index);
        }
    }

    public final Object b(ContinuationImpl continuation) {
        try {
            Object current = this.m;
            Symbol noValue = vm.p;
            boolean result = true;
            // An element already held answers true without claiming another cell. Only the empty
            // and closed states go to the channel.
            if (current == noValue || current == vm.l) {
                AtomicReferenceFieldUpdater segmentUpdater = tm.r;
                tm channel = this.o;
                gp segment = (gp) segmentUpdater.get(channel);
                while (true) {
                    if (channel.v()) {
                        this.m = vm.l;
                        Throwable cause = channel.l();
                        if (cause != null) {
                            int ignored = c02.a;
                            throw cause;
                        }
                        result = false;
                        break;
                    }
                    // Each attempt claims a fresh receive index, split into a segment id and a
                    // cell. For example, with a segment size of 32, index 70 is cell 6 of segment
                    // 2.
                    long receiveIndex = tm.o.getAndIncrement(channel);
                    long segmentSize = vm.b;
                    long segmentId = receiveIndex / segmentSize;
                    int cellIndex = (int) (receiveIndex % segmentSize);
                    gp cellSegment;
                    if (segment.d != segmentId) {
                        cellSegment = channel.h(segmentId, segment);
                        // If no segment is found, the loop retries with a new index.
                        if (cellSegment == null) {
                            continue;
                        }
                    } else {
                        cellSegment = segment;
                    }
                    Object received = channel.F(cellSegment, cellIndex, receiveIndex, null);
                    Symbol suspendResult = vm.m;
                    if (received != suspendResult) {
                        Symbol failedResult = vm.o;
                        // This cell gave nothing, so the loop moves on to the next index. A cell
                        // below channel.p() is first passed to a().
                        if (received == failedResult) {
                            if (receiveIndex < channel.p()) {
                                cellSegment.a();
                            }
                            segment = cellSegment;
                            continue;
                        }
                        // No element yet: a waiter is created and the same cell is retried with
                        // this iterator registered, so a later sender can resume it.
                        if (received == vm.n) {
                            tm suspendingChannel = this.o;
                            ho waiter = l10.y(IntrinsicsKt.intercepted(continuation));
                            suspended: {
                                try {
                                    this.n = waiter;
                                    Object retried = suspendingChannel.F(cellSegment, cellIndex, receiveIndex, this);
                                    if (retried == suspendResult) {
                                        a(cellSegment, cellIndex);
                                    } else {
                                        if (retried == failedResult) {
                                            if (receiveIndex < suspendingChannel.p()) {
                                                cellSegment.a();
                                            }
                                            // A failed registration repeats the claim-and-retry
                                            // loop with the iterator attached. A second request to
                                            // suspend is treated as an error.
                                            gp retrySegment = (gp) tm.r.get(suspendingChannel);
                                            while (true) {
                                                if (suspendingChannel.v()) {
                                                    ho pending = this.n;
                                                    pending.getClass();
                                                    this.n = null;
                                                    this.m = vm.l;
                                                    Throwable cause = channel.l();
                                                    if (cause == null) {
                                                        // Closed without a cause resumes the waiter with
                                                        // false; with a cause, it resumes with that failure.
                                                        pending.h(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    pending.h(new Result.Failure(cause));
                                                    break suspended;
                                                }
                                                long retryIndex = tm.o.getAndIncrement(suspendingChannel);
                                                long retrySegmentSize = vm.b;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCellIndex = (int) (retryIndex % retrySegmentSize);
                                                if (retrySegment.d != retrySegmentId) {
                                                    gp foundSegment = suspendingChannel.h(retrySegmentId, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryResult = suspendingChannel.F(retrySegment, retryCellIndex, retryIndex, this);
                                                if (retryResult == vm.m) {
                                                    a(retrySegment, retryCellIndex);
                                                    break suspended;
                                                }
                                                if (retryResult == vm.o) {
                                                    if (retryIndex < suspendingChannel.p()) {
                                                        retrySegment.a();
                                                    }
                                                    continue;
                                                }
                                                if (retryResult == vm.n) {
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
                                        // A value was taken on the retry path, so the waiter
                                        // resumes with true.
                                        waiter.C(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    waiter.A();
                                    throw e;
                                }
                            }
                            return waiter.s();
                        }
                        // An element received directly is kept in m for c(), and the answer is
                        // true.
                        cellSegment.a();
                        this.m = received;
                        break;
                    }
                    Log2.report("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must follow a true b(). It hands over the held element and resets m to empty, so a second
     * call without b() fails. In the closed state it throws the channel's closing cause.
     */
    public final Object c() {
        try {
            Object current = this.m;
            Symbol noValue = vm.p;
            if (current != noValue) {
                this.m = noValue;
                if (current == vm.l) {
                    Throwable cause = o.m();
                    int ignored = c02.a;
                    throw cause;
                }
                return current;
            }
            Log2.report("`hasNext()` has not been invoked");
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
