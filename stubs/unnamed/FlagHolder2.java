// Stand-in for a flag snapshot message (copy B): no snapshots are read here.
package unnamed;

public final class FlagHolder2 extends ParsedMessage {
    static final FlagHolder2 DEFAULT = new FlagHolder2();

    public static FlagHolder2 defaultInstance() {
        return DEFAULT;
    }

    public Object dynamicMethod(int operationCode) {
        throw new UnsupportedOperationException("no flag snapshots");
    }
}
