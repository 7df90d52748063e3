// Stand-in for Nearby's file of a file payload.
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class FileInfo {
    public File file;
    public Uri uri;
    public ParcelFileDescriptor descriptor;
    public long size;
}
