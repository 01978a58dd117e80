// Stand-in for the Bukkit API, see README.md.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<String>();
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean isOnline() {
		return server.getPlayerExact(name) == this;
	}

	/**
	 * Only listed permissions count; Bukkit also honours operator status and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
