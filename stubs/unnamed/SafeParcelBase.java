// Stand-in for Play services' safe-parcelable base.
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
