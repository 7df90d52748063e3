// Stand-in for Nearby's parcelable byte array.
package com.google.android.gms.nearby.internal.connection;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelWriter;

public final class ParcelByteArray implements Parcelable {
    public byte[] m;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, m);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
