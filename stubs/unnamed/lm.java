// Stand-in for the UI toolkit's TV spec, chosen on leanback devices (Dispatcher kind 20).
package unnamed;

public final class lm {
    public static final lm b = new lm();
}
