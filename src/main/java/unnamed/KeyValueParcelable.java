/*
 * Carries a parcelable string pair with null-safe equality and a hash over both strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class KeyValueParcelable extends SafeParcelBase {
   public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new ParcelCreator((byte) 1);
   public String key;
   public String value;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof KeyValueParcelable) {
            KeyValueParcelable parcelable = (KeyValueParcelable)other;
            // Two instances whose keys are both null and whose values are both null are equal,
            // since Objects.equals treats two nulls as equal.
            if (Objects.equals(this.key, parcelable.key) && Objects.equals(this.value, parcelable.value)) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.key, this.value);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Key and value are tagged with ids 1 and 2. The value returned by beginObjectHeader must
      // reach finishObjectHeader after the last field.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.key);
      ParcelWriter.writeString(parcel, 2, this.value);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
