// Stand-in for Nearby's parcelable byte array.
package com.google.android.gms.nearby.internal.connection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelWriter;

public final class ParcelByteArray implements Parcelable {
    public byte[] m;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, m);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    // Two arrays are equal when they hold the same bytes, as a payload's equals expects.
    @Override
    public boolean equals(Object other) {
        return other instanceof ParcelByteArray && Arrays.equals(m, ((ParcelByteArray) other).m);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(m);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
