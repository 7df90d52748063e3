// Stand-in for the measurement flag accessor interface.
package unnamed;

public interface cz2 {
    Object a();
}
