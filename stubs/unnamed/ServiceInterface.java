// Stand-in for a Play services service interface (a marker).
package unnamed;

public interface ServiceInterface {
}
