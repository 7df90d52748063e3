// Stand-in for a library record base (library unknown).
package unnamed;

import java.util.UUID;

public class BaseRecord {
    public BaseRecord(String label, UUID id, String name, Owner owner) {
    }
}
