// Stand-in for the Bukkit API, see README.md.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final String text;

	public ItemStack(Material type, int amount, short data) {
		// Bukkit's ItemStack prints a different text.
		text = type + ":" + data + " x" + amount;
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount) {
		text = type + ":0 x" + amount;
	}

	public String toString() {
		return text;
	}
}
