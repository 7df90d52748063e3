// Stand-in for the UI toolkit's value factory.
package unnamed;

public interface ValueFactory {
    Object create();
}
