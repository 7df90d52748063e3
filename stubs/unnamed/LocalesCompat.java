// Stand-in for androidx core's LocaleListCompat.
package unnamed;

public final class LocalesCompat {
    public final PlatformLocales impl;

    public LocalesCompat(PlatformLocales impl) {
        this.impl = impl;
    }
}
