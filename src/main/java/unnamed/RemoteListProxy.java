/*
 * Client-side binder proxy whose only method writes a list of parcelable items into a request
 * parcel and sends it as a one-way call on the first transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteListProxy extends RemoteProxy implements ListService
{
	@Override
	public final void sendList(List items) throws RemoteException 
	{
		Parcel parcel = obtainData();
		parcel.writeTypedList(items);
		transactOneway(parcel, IBinder.FIRST_CALL_TRANSACTION);
	}

	public RemoteListProxy(IBinder binder, String descriptor, byte flag)
	{
		super(binder, descriptor, flag);
	}
}
