/*
 * Defines a concrete record that hands label, id, name and owner to BaseRecord and exposes one
 * shared Creator built with flag 0.
 */
package unnamed;

import java.util.UUID;

public final class IdentifiedRecord extends BaseRecord {
   public static final Creator CREATOR = new Creator((byte)0);

   public IdentifiedRecord(String label, UUID id, String name, Owner owner) {
      super(label, id, name, owner);
   }
}
