// Stand-in for the UI toolkit's pending text-field edit: its time, committed once applied.
package unnamed;

public abstract class Edit {
    public long timestamp;

    public abstract void commit();
}
