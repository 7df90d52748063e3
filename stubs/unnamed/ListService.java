// Stand-in for a Play services binder interface that takes a list.
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface ListService {
    void sendList(List items) throws RemoteException;
}
