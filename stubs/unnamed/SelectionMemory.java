// Stand-in for the UI toolkit's text field selection memory: the x a run of up/down moves keeps to.
package unnamed;

public final class SelectionMemory {
    public Float cachedX;
}
