// Stand-in for Play services' binder parcel helper.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class Parcels {
    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
