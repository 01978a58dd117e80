// Stand-in for the Bukkit API, see README.md.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Object type;
	private final int amount;
	private final short data;

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
		this.data = 0;
	}

	public String toString() {
		return type + ":" + data + " x" + amount;
	}
}
