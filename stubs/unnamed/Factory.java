// Stand-in for the Firebase component factory type.
package unnamed;

public interface Factory {
}
