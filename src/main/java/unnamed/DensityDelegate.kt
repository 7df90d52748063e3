/*
 * Forwards every Density conversion to a wrapped instance and adds a gate built on a mutex.
 * awaitReset takes the lock and clears both flags, and markClosed sets closed and releases the
 * lock. awaitClosed suspends while the lock is held and then reports whether closed was set.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

public class DensityDelegate(public val delegate: Density) : Density {
    public var closed: Boolean = false
    public var pending: Boolean = false
    public val lock: Mutex = Mutex()

    public override fun A(value: Float): Float = delegate.A(value)

    public override fun I(value: Long): Float = delegate.I(value)

    public override fun Q(value: Float): Int = delegate.Q(value)

    public override fun b(): Float = delegate.b()

    public override fun d0(value: Long): Long = delegate.d0(value)

    public override fun g0(value: Long): Float = delegate.g0(value)

    public override fun m(): Float = delegate.m()

    public override fun n0(value: Float): Long = delegate.n0(value)

    public override fun t0(value: Int): Float = delegate.t0(value)

    public override fun w0(value: Float): Float = delegate.w0(value)

    public override fun x(value: Float): Long = delegate.x(value)

    public override fun y(value: Long): Long = delegate.y(value)

    public fun markClosed() {
        closed = true
        val p = lock
        // The lock is released only when it is held, because Mutex.unlock throws
        // IllegalStateException on an unlocked mutex.
        if (p.isLocked) {
            p.unlock(null)
        }
    }

    public suspend fun awaitReset() {
        // The lock stays held after this returns, so later awaitClosed callers suspend until
        // markClosed releases it.
        lock.lock()
        closed = false
        pending = false
    }

    // Waits until the lock is released, then reports whether it was closed.
    public suspend fun awaitClosed(): Boolean {
        if (!closed && !pending) {
            lock.lock()
            lock.unlock(null)
        }
        return closed
    }

}
