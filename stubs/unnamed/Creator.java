// Stand-in for a library record's creator (library unknown).
package unnamed;

public final class Creator implements RecordCreator {
    public Creator(byte kind) {
    }
}
