// Stand-in for a Firebase measurement sGTM upload row.
package unnamed;

public final class UploadItem {
    public long rowId;
    public Object destination;
}
