/*
 * Wraps an int code so that equality, hashing and text all depend only on that code.
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    public static String describe(int i) {
        // Codes 0, 1 and 2 get names; any other code, such as 5, is passed to Errors.enclose with
        // the Invalid wrapper.
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : Errors.enclose(i, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
