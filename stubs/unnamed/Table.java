// Stand-in for Flogger's tag entry table: the slice [start, end) of an entry array.
package unnamed;

public final class Table {
    public final Entries list;
    private final int start;
    private final int end;

    public Table(Entries list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    public static final class Entries {
        public final Object[] array;

        public Entries(Object[] array) {
            this.array = array;
        }
    }
}
