// Stand-in for Nearby's parcelable payload, as the client sends it to the service (bytes payloads only travel).
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

public final class Payload implements Parcelable {
    public long id;
    public int type;
    public byte[] bytes;
    public ParcelByteArray largeBytes;
    public long fileSize, bytesTransferred, offset;
    public boolean isSensitive;
    public int dctType;
    public OneWayMessage message;
    public ResponseParcel response;
    public RequestParcel request;
    public ParcelFileDescriptor fileDescriptor, controlDescriptor;
    public Uri uri;
    public String filePath, parentFolder, fileName;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only id, type and bytes go into the parcel, with largeBytes, when set, taking field 3 in
        // place of bytes; the file, stream and message fields are never written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(id);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeByteArray(parcel, 3, largeBytes != null ? largeBytes.m : bytes);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    static Payload read(Parcel parcel) {
        SparseIntArray at = ParcelWriter.readObject(parcel);
        Payload payload = new Payload();
        parcel.setDataPosition(at.get(1));
        payload.id = parcel.readLong();
        parcel.setDataPosition(at.get(2));
        payload.type = parcel.readInt();
        if (at.indexOfKey(3) >= 0) {
            parcel.setDataPosition(at.get(3));
            payload.bytes = parcel.createByteArray();
        }
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
