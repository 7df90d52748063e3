// Stand-in for Nearby's request parcel.
package unnamed;

import android.net.Uri;

public final class RequestParcel {
    public Uri uri;
    public Object method;
    public String contentType;
    public HeaderParcel[] headers;
}
