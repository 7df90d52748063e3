// Stand-in for the UI toolkit's wrapper of a value source.
package unnamed;

public final class SourceWrapper {
    public SourceWrapper(ValueSource source, byte kind) {
    }
}
