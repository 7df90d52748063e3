// Stand-in for Play services' merged parcelable creators; nothing here unparcels these classes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("not unparceled by the stand-in");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
