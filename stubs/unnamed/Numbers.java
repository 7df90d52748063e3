// Stand-in for the UI toolkit's runtime helpers: reading a composition local, and the changed flags a restart passes on.
package unnamed;

public final class Numbers {
    // A local the stand-in host does not provide (an e90) gives its default.
    public static Object H(LocalMap locals, Object local) {
        return local instanceof e90 ? ((e90) local).defaultFactory.invoke() : locals.composer.consume(local);
    }

    // The stand-in composer reads only bit 0 (force), so the flags pass on as they are.
    public static int I(int flags) {
        return flags;
    }
}
