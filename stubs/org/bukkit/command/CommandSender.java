// Stand-in for the Bukkit API, see README.md.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	default boolean hasPermission(String permission) {
		// Bukkit declares this abstract; here every sender that doesn't override it holds every
		// permission.
		return true;
	}
}
