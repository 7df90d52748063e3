// Stand-in for the UI toolkit's undo stack entry: a value over the entry beneath it (kind 23).
package unnamed;

public final class Builders {
    public final Object next, value;

    public Builders(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
    }
}
