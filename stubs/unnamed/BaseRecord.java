// Stand-in for a library record base: a label, id, name and owner (library unknown).
package unnamed;

import java.util.UUID;

public class BaseRecord {
    public final String label;
    public final UUID id;
    public final String name;
    public final Owner owner;

    public BaseRecord(String label, UUID id, String name, Owner owner) {
        this.label = label;
        this.id = id;
        this.name = name;
        this.owner = owner;
    }
}
