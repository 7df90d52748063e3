/*
 * Holds the suspension state of a coroutine that acquires a file lock. The fields keep the locking
 * routine's progress across suspension points, and resuming re-enters the owner's acquire method
 * with this object.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLockState extends ContinuationImpl {
	public FileHandle lockHandle;
	public Object result;
	public final FileLocker owner;
	public FileLock fileLock;
	public int state;
	public boolean locked;
	public FileInputStream inputStream;

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// flag the continuation as resumed
		this.state |= 0x80000000;
		return this.owner.acquire(null, this);
	}

	public FileLockState(FileLocker owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
}
