// Stand-in for the Bukkit API, see README.md.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public int getInt(String key) {
		// Non-number values throw here; Bukkit returns 0.
		return ((Number) values.getOrDefault(key, 0)).intValue();
	}

	public double getDouble(String key) {
		return ((Number) values.getOrDefault(key, 0)).doubleValue();
	}
}
