// Stand-in for the measurement flag accessor interface.
package unnamed;

public interface FlagAccessor {
    Object a();
}
