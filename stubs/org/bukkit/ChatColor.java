// Stand-in for the Bukkit API, see README.md.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven colours; Bukkit's ChatColor has many more.
	 */
	YELLOW('e'), BLUE('9'), RED('c'), GREEN('a'), GOLD('6'), AQUA('b'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
