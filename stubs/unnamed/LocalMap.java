// Stand-in for the UI toolkit's composition-local map: the composer's locals are its host's, read through the composer.
package unnamed;

public final class LocalMap {
    final Composer composer;

    LocalMap(Composer composer) {
        this.composer = composer;
    }
}
