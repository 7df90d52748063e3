// Stand-in for a Firebase measurement upload batch.
package unnamed;

public final class UploadCounter {
    public long batchId;
}
