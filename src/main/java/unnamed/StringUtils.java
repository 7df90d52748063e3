package unnamed;

// Kotlin's text helpers as the app's code calls them.
public final class StringUtils {
    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }
}
