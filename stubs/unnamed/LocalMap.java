// Stand-in for the UI toolkit's composition-local map: the composer's locals are its host's, read through the composer.
package unnamed;

public final class LocalMap {
    final Scope2 composer;

    LocalMap(Scope2 composer) {
        this.composer = composer;
    }
}
