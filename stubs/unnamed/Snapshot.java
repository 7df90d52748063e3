// Stand-in for a Firebase measurement event snapshot.
package unnamed;

public final class Snapshot implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Object value;

    public Snapshot(String name, long timestamp, Object value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public Snapshot clone() {
        return new Snapshot(name, timestamp, value);
    }
}
