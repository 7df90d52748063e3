/*
 * Pairs an item store with two sets that start empty, one for seen items and one for selected
 * items.
 */
package unnamed;

import java.util.HashSet;

public final class ItemTracker
{
	public final HashSet seenItems = new HashSet<>();
	public final HashSet selectedItems = new HashSet<>();
	public final ItemStore store;

	public ItemTracker(ItemStore store)
	{
		this.store = store;
	}
}
