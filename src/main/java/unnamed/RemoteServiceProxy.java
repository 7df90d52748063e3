/*
 * Binder proxy for a service interface that adds nothing beyond the base proxy's construction.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxy implements ServiceInterface
{
	public RemoteServiceProxy(IBinder binder, String descriptor, byte flag)
	{
		super(binder, descriptor, flag);
	}
}
