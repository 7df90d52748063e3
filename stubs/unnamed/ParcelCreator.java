// Stand-in for Play services' merged parcelable creators: each reads back what its class's writeToParcel writes
// (kind 0 WifiLanAddressInfo, 1 KeyValueParcelable, 6 ConnectionPayload).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

public final class ParcelCreator implements Parcelable.Creator {
    private final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        SparseIntArray at = ParcelWriter.readObject(source);
        int end = source.dataPosition();
        Object made;
        if (kind == 0) {
            made = new WifiLanAddressInfo(bytes(source, at, 1), bytes(source, at, 2), bytes(source, at, 3), bytes(source, at, 4));
        } else if (kind == 1) {
            KeyValueParcelable pair = new KeyValueParcelable();
            pair.key = seek(source, at, 1) ? source.readString() : null;
            pair.value = seek(source, at, 2) ? source.readString() : null;
            made = pair;
        } else {
            ConnectionPayload payload = new ConnectionPayload();
            payload.flag = seek(source, at, 1) && source.readInt() != 0;
            payload.timestamp = seek(source, at, 2) ? source.readLong() : 0L;
            payload.name = seek(source, at, 3) ? source.readString() : null;
            if (seek(source, at, 4)) {
                payload.chunks = new byte[source.readInt()][];
                for (int i = 0; i < payload.chunks.length; i++) {
                    payload.chunks[i] = source.createByteArray();
                }
            }
            // Typed arrays: a count, then per item 0 for null or 1 and the item's own object.
            if (seek(source, at, 5)) {
                payload.entries = new PayloadEntry[source.readInt()];
                for (int i = 0; i < payload.entries.length; i++) {
                    if (source.readInt() != 0) {
                        // The entry's object is skipped and an empty PayloadEntry takes its place,
                        // whereas the library's creator reads the entry's own fields.
                        ParcelWriter.readObject(source);
                        payload.entries[i] = new PayloadEntry();
                    }
                }
            }
            payload.active = seek(source, at, 6) && source.readInt() != 0;
            if (seek(source, at, 7)) {
                payload.byteArrays = new ParcelByteArray[source.readInt()];
                for (int i = 0; i < payload.byteArrays.length; i++) {
                    if (source.readInt() != 0) {
                        SparseIntArray item = ParcelWriter.readObject(source);
                        int next = source.dataPosition();
                        payload.byteArrays[i] = new ParcelByteArray();
                        payload.byteArrays[i].m = bytes(source, item, 1);
                        source.setDataPosition(next);
                    }
                }
            }
            made = payload;
        }
        source.setDataPosition(end);
        return made;
    }

    // Moves to field id's value; false when the field wasn't written (a null value).
    private static boolean seek(Parcel source, SparseIntArray at, int id) {
        if (at.indexOfKey(id) < 0) {
            return false;
        }
        source.setDataPosition(at.get(id));
        return true;
    }

    private static byte[] bytes(Parcel source, SparseIntArray at, int id) {
        return seek(source, at, id) ? source.createByteArray() : null;
    }

    @Override
    public Object[] newArray(int size) {
        // Gives an Object[], where the library's creators give an array of their own class.
        return new Object[size];
    }
}
