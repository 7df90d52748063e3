// Stand-in for the libraries' outlined helpers: a number between two texts, and the composer's key-hash write.
package unnamed;

public final class Errors {
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // The slot was read by the caller's check; this writes the new hash there and gives it to the node.
    public static void s(int hash, Scope2 composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(value);
        setter.apply(composer, value);
    }
}
