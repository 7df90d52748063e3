// Stand-in for the UI toolkit's composable lambda instance: calling it calls its block.
package unnamed;

public final class ItemIcon implements Counter {
    final Counter block;

    public ItemIcon(int key, boolean tracked, Object block) {
        this.block = (Counter) block;
    }

    @Override public Object invoke(Object o) {
        return block.invoke(o);
    }
}
