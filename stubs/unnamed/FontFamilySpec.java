// Stand-in for the UI toolkit's generic font family: the platform family name and its description.
package unnamed;

public final class FontFamilySpec {
    public final String name;
    public final String description;

    public FontFamilySpec(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override public String toString() {
        return description;
    }
}
