// Stand-in for Nearby's file entry parcel.
package unnamed;

import android.net.Uri;

public final class FileEntry {
    public byte[] key;
    public Object descriptor;
    public long size;
    public Uri uri;
}
