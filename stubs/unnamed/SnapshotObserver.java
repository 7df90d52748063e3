// Stand-in for the UI toolkit host's snapshot observer.
package unnamed;

public final class SnapshotObserver {
    public final ReadRecorder observer = new ReadRecorder();
}
