/*
 * release() lowers an atomic reference count by one; two static defaults are created once, when
 * the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter extends Releasable {

    public static final ol2 DEFAULT_FACTORY = new ol2((byte) 1);
    public static final f9 DEFAULT_POOL = new f9((byte) 2);
    public final AtomicInteger refCount = new AtomicInteger();

    @Override
    public final void release() {
        this.refCount.decrementAndGet();
    }
}
