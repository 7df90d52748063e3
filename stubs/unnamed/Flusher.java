// Stand-in for Firebase measurement's sGTM uploader.
package unnamed;

public final class Flusher {
    public Object container;

    public void checkOnWorkerThread() {
    }
}
