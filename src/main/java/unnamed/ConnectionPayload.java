/*
 * Carries a parcelable connection payload of two flags, a timestamp, a name and three arrays, with
 * value-based equality and a field-tagged parcel writer. equals and hashCode use the same seven
 * fields, so equal payloads hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.internal.connection.ParcelByteArray;

import java.util.Arrays;
import java.util.Objects;

public final class ConnectionPayload extends SafeParcelBase {
   public static final Parcelable.Creator<ConnectionPayload> CREATOR = new ParcelCreator((byte) 6);
   public boolean flag;
   public long timestamp;
   public String name;
   public byte[][] chunks;
   public PayloadEntry[] entries;
   public boolean active;
   public ParcelByteArray[] byteArrays;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof ConnectionPayload) {
         ConnectionPayload payload = (ConnectionPayload)other;
         // chunks is two-dimensional, so deepEquals compares the inner byte arrays by content,
         // while entries and byteArrays are compared element by element with their own equals.
         if (Boolean.valueOf(this.flag).equals(payload.flag) && Long.valueOf(this.timestamp).equals(payload.timestamp) && Objects.equals(this.name, payload.name) && Arrays.deepEquals(this.chunks, payload.chunks) && Arrays.equals(this.entries, payload.entries) && Boolean.valueOf(this.active).equals(payload.active) && Arrays.equals(this.byteArrays, payload.byteArrays)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.flag, this.timestamp, this.name, Arrays.deepHashCode(this.chunks), Arrays.hashCode(this.entries), this.active, Arrays.hashCode(this.byteArrays));
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here is passed to finishObjectHeader at the end, so every field write
      // must sit between the two calls.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      int flagValue = this.flag ? 1 : 0;
      // Booleans are written as ints under ids 1 and 6 and the long under id 2. The last
      // writeHeader argument matches the value written next, 4 for an int and 8 for a long.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(flagValue);
      long timestamp = this.timestamp;
      ParcelWriter.writeHeader(parcel, 2, 8);
      parcel.writeLong(timestamp);
      ParcelWriter.writeString(parcel, 3, this.name);
      ParcelWriter.writeByteArrayArray(parcel, 4, this.chunks);
      ParcelWriter.writeTypedArray(parcel, 5, this.entries, flags);
      int activeValue = this.active ? 1 : 0;
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(activeValue);
      ParcelWriter.writeTypedArray(parcel, 7, this.byteArrays, flags);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
