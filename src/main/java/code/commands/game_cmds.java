/*
 * Handles the hockey command, where the first argument picks a numbered subcommand. Each branch
 * checks permissions, then reads or changes the game state held on the plugin. Joining adds the
 * player to the plugin's players map and equips helmet, stick and skates; leaving or being kicked
 * removes that entry. Start, stop and reload set the plugin's running flag, and reload also
 * rereads preferences and clears beater. Senders that are not players are refused before any
 * branch runs.
 */
package code.commands;

import code.blockhockey;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class game_cmds implements CommandExecutor {

	/**
	 * Static, so every instance shares the plugin passed to the most recent constructor call; all
	 * branches reach players, running and the item settings through it.
	 */
	public static blockhockey plugin;

	public game_cmds(final blockhockey instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Codes map to the switch cases below. No argument, or any unrecognised word, leaves 0 and
		// shows the help. Only join ignores case, so "Leave" also falls to help. No word maps to
		// 3.
		int subcommand = 0;
		if (args.length > 0 ) { 
			if (args[0].equalsIgnoreCase("join"))
				subcommand = 1;
			if (args[0].equals("leave"))
				subcommand = 2;
			if (args[0].equals("start"))
				subcommand = 4;
			if (args[0].equals("stop"))
				subcommand = 5;
			if (args[0].equals("kick"))
				subcommand = 6;
			if (args[0].equals("info"))
				subcommand = 7;
			if (args[0].equals("reload"))
				subcommand = 8;
		}
		// Checked after parsing, so the console gets this refusal for every subcommand, including
		// help and info.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED+"Only players can play hockey");
			return true;
		}
		final Player p = (Player) sender;
		switch (subcommand) {
			case 0:
				p.sendMessage(ChatColor.YELLOW+"~Commands of blockhockey:~");
				p.sendMessage(ChatColor.BLUE+"/hockey join - Join the game");
				p.sendMessage(ChatColor.BLUE+"/hockey leave - Leave the game");
				// Staff lines are shown only to holders of the matching permission or
				// blockhockey.admin, which are the same checks the branches below make.
				if (p.hasPermission("blockhockey.start") || p.hasPermission("blockhockey.admin"))
					p.sendMessage(ChatColor.RED+"/hockey start - Start the game");
				if (p.hasPermission("blockhockey.stop") || p.hasPermission("blockhockey.admin"))
					p.sendMessage(ChatColor.RED+"/hockey stop - Stop the game");
				if (p.hasPermission("blockhockey.kick") || p.hasPermission("blockhockey.admin"))
					p.sendMessage(ChatColor.RED+"/hockey kick <playername> - Kick a player from the game");
				if (p.hasPermission("blockhockey.admin"))
					p.sendMessage(ChatColor.RED+"/hockey reload - Reloads the config");
				p.sendMessage(ChatColor.AQUA+"/hockey info - See the infos");
				p.sendMessage(ChatColor.YELLOW+"~~~~~~~~~~~~~~~~~~~~~~~~~");
				break;
			case 1:
				if ((p.hasPermission("blockhockey.join")) || (p.hasPermission("blockhockey.admin"))) {
					// A player already in the map gets no new items; equipment is handed out only
					// on the first join.
					if (!this.plugin.players.containsKey(p)) {
					// Helmet and boots replace whatever is worn in those slots, while the stick is
					// added to free inventory space.
					p.getInventory().setHelmet(new ItemStack(Material.WOOL, 1, (short) 14));
					p.getInventory().addItem(new ItemStack(this.plugin.STICK,1));
					p.getInventory().setBoots(new ItemStack(this.plugin.SKATES,1));
	        		this.plugin.players.put(p, 1);
	        		p.sendMessage(ChatColor.GREEN+"You are now a part of the team - Use as Stick the item "+this.plugin.STICK);
					} else {
						p.sendMessage(ChatColor.RED+"You are already part of the game");
						p.sendMessage(ChatColor.RED+"Use /hockey leave to leave the game");
					}
				} else {
					p.sendMessage(ChatColor.RED+"You are not allowed to join the game");
				}
				break;
			case 2:
				if (this.plugin.players.containsKey(p)) {
					// Only the helmet is replaced with air before the map entry is removed.
					p.getInventory().setHelmet(new ItemStack(Material.AIR,1));
           		p.sendMessage(ChatColor.YELLOW+"You left the game");
					this.plugin.players.remove(p);
				} else {
					p.sendMessage(ChatColor.RED+"You are not in the game");
					p.sendMessage(ChatColor.RED+"Use /hockey join to join");
					
				}
				break;
			case 4:
				if (p.hasPermission("blockhockey.start") || p.hasPermission("blockhockey.admin")) {
					// The running flag is the only guard against a second start; starting needs no
					// joined players.
					if (!this.plugin.running) {
						this.plugin.getServer().broadcastMessage(ChatColor.GOLD+"The hockey game starts now!!!!");
						this.plugin.running = true;
						// The puck goes to the sender who started the game, even if that sender
						// has not joined, and only when the map holds at least one player.
						if (this.plugin.players.size() > 0) {
							p.getInventory().addItem(new ItemStack(this.plugin.PUCK ,1));
							p.sendMessage("You received the puck");
						}
					} else {
						p.sendMessage(ChatColor.RED+"A hockeygame is already running. Use /hockey stop");
					}
				} else {
					p.sendMessage(ChatColor.RED+"You are not allowed to start the game");
				}
				break;
			case 5:
				if (p.hasPermission("blockhockey.stop") || p.hasPermission("blockhockey.admin")) {
					// Running is not checked here, so this broadcasts and clears the flag even
					// when no game runs; joined players stay in the map.
					this.plugin.getServer().broadcastMessage(ChatColor.GOLD+"The hockey game had been stopped!!!");
					this.plugin.running = false;
				} else {
					p.sendMessage(ChatColor.RED+"You are not allowed to stop the game");
				}
				break;
			case 6:
				if (p.hasPermission("blockhockey.kick") || p.hasPermission("blockhockey.admin")) {
					// The second argument must be an exact player name; any further arguments are
					// ignored.
					if (args.length < 2 || args[1].isEmpty()) {
						p.sendMessage(ChatColor.RED+"Usage /hockey kick <playername>");
					} else {
						// getPlayerExact returns null when no online player has that exact name,
						// which the next check handles.
						Player kp = this.plugin.getServer().getPlayerExact(args[1]);
						if (kp != null && kp.isOnline()) {
							if (this.plugin.players.containsKey(kp)) {
								this.plugin.players.remove(kp);
								p.sendMessage(ChatColor.BLUE+kp.getName()+" was kicked");
								// This broadcast reaches only holders of blockhockey.admin.
								this.plugin.getServer().broadcast(ChatColor.YELLOW+kp.getName()+" was kicked from the game by "+p.getName(),"blockhockey.admin" );
								kp.sendMessage("You were kicked out of the game");
							} else {
								p.sendMessage(ChatColor.RED+args[1]+" is not part of the game");
							}
						} else {
							p.sendMessage(ChatColor.RED+"Can't find player "+args[1]);
						}
					}
				} else {
					p.sendMessage(ChatColor.RED+"You are not allowed to kick other players");
				}
				break;
			case 7:
				p.sendMessage(ChatColor.YELLOW+"blockhockey info:");
				// Shows the values loaded by readPreferences, so after a reload these reflect the
				// new settings.
				p.sendMessage(ChatColor.BLUE+"PUCK: "+this.plugin.PUCK);
				p.sendMessage(ChatColor.BLUE+"STICK: "+this.plugin.STICK);
				p.sendMessage(ChatColor.BLUE+"SKATES: "+this.plugin.SKATES);
				p.sendMessage(ChatColor.BLUE+"SPEED - Settings:");
				p.sendMessage(ChatColor.BLUE+"Speed normal: "+this.plugin.NORMAL);
				p.sendMessage(ChatColor.BLUE+"Speed while sprinting: "+this.plugin.SPRINTING);
				p.sendMessage(ChatColor.BLUE+"Smash Bonus: "+this.plugin.SMASH);
				break;
			case 8:
				//reload function
				if (p.hasPermission("blockhockey.admin")) {
				// Reload rereads preferences, clears beater and resets running, but leaves the
				// players map as it is.
				this.plugin.readPreferences();
				this.plugin.getServer().broadcastMessage(ChatColor.GRAY+"All hockey games are now stopped!!!");
				this.plugin.beater.clear();
				this.plugin.running = false;
				p.sendMessage("reloaded");
				} else {
					p.sendMessage(ChatColor.RED+"You don't have permissions to acces this command");
				}
				break;
		}
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}
}
