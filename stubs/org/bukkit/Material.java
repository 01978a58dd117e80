// Stand-in for the Bukkit API, see README.md.
package org.bukkit;

public enum Material {
	/**
	 * Only two constants; Bukkit's Material has far more.
	 */
	AIR, WOOL
}
