// Stand-in for the UI toolkit's generic font family: its description.
package unnamed;

public final class FontFamilySpec {
    public final String description;

    public FontFamilySpec(String name, String description) {
        this.description = description;
    }

    @Override public String toString() {
        return description;
    }
}
