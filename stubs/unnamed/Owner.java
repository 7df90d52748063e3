// Stand-in for the owner type of a library record (library unknown).
package unnamed;

public class Owner {
}
