// Stand-in for a second library record type with its creator (library unknown).
package unnamed;

public final class OtherRecord {
    public static final RecordCreator CREATOR = new Creator((byte) 1);
}
