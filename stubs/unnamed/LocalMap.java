// Stand-in for the UI toolkit's composition-local map: the composer's locals are its host's, so the map holds nothing.
package unnamed;

public final class LocalMap {
}
