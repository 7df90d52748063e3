// Stand-in for a library record's creator type (library unknown).
package unnamed;

public interface RecordCreator {
}
