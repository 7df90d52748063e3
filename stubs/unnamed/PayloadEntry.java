// Stand-in for a Nearby parcelable entry (no fields are read or written here).
package unnamed;

import android.os.Parcel;

public final class PayloadEntry extends SafeParcelBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }

    // With no fields, every entry equals every other, as one read back from a parcel does.
    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEntry;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
