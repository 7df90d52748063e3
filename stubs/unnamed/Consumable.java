// Stand-in for the UI toolkit's consumable item.
package unnamed;

public interface Consumable {
    void consume();
}
