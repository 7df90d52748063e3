// Stand-in for the UI toolkit's slot table writer.
package unnamed;

public interface SlotEditor {
    void closeGroup();
}
