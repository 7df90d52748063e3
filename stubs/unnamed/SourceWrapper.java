// Stand-in for the UI toolkit's wrapper of a value source.
package unnamed;

public final class SourceWrapper {
    public final ValueSource source;
    public final byte kind;

    public SourceWrapper(ValueSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
