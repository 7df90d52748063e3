// Stand-in for Play services' safe-parcel writer (and, for the stand-in service, its reader): each field is an
// (id, size) header and its value, inside an object header.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

public final class ParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value always writes nothing here; the library's writer takes a writeNull flag and
        // then writes a field header of size zero.
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(value.length);
        for (byte[] item : value) parcel.writeByteArray(item);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, start);
    }

    // Reads the object header at the parcel's position: field id -> position of the field's value.
    static SparseIntArray readObject(Parcel parcel) {
        // The object header's id is not checked here, unlike Play services' SafeParcelReader,
        // which throws a ParseException when that id is not 20293.
        SparseIntArray at = new SparseIntArray();
        int size = size(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = size(parcel, header);
            at.put(header & 0xFFFF, parcel.dataPosition());
            parcel.setDataPosition(parcel.dataPosition() + fieldSize);
        }
        return at;
    }

    static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}
