// Stand-in for the Bukkit API, see README.md.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private ItemStack helmet, boots;
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	/**
	 * Just appends; Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
	}

	public String toString() {
		return "helmet " + helmet + ", boots " + boots + ", items " + items;
	}
}
