// Stand-in for outlined helpers of the libraries: a number between two texts, the composer's key-hash write, and the draw-context restore.
package unnamed;

public final class Errors {
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // The slot was read by the caller's check; this writes the new hash there and gives it to the node.
    public static void s(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(value);
        setter.apply(composer, value);
    }

    public static void restore(Layer drawContext, long size) {
        drawContext.canvas().i();
    }
}
