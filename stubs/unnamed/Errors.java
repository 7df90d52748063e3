// Stand-in for the UI toolkit's draw-context restore after a save: the canvas is restored (a stand-in draw context keeps its scope's size).
package unnamed;

public final class Errors {
    public static void restore(Layer drawContext, long size) {
        drawContext.canvas().i();
    }
}
