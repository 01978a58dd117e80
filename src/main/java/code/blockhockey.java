/*
 * Plugin entry point: on enable it reads the numeric settings from config.yml into public fields
 * and registers the /hockey handler, passing it this instance, whose public fields hold the game
 * state that the handler reads and changes.
 */
package code;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import code.commands.game_cmds;

/**
 * The plugin's main class: holds the game state and the settings from config.yml.
 */
public class blockhockey extends JavaPlugin {

	public HashMap<Player, Integer> players = new HashMap<Player, Integer>();
	public HashMap<Object, Object> beater = new HashMap<Object, Object>();
	public boolean running = false;
	public int PUCK, STICK, SKATES;
	public double NORMAL, SPRINTING, SMASH;

	public void onEnable() {
		readPreferences();
		getCommand("hockey").setExecutor(new game_cmds(this));
	}

	/**
	 * saveDefaultConfig writes the bundled config only when the file is missing, and reloadConfig
	 * then reads the copy on disk, so calling this again picks up edits made to that file, as the
	 * reload test shows.
	 */
	public void readPreferences() {
		saveDefaultConfig();
		reloadConfig();
		PUCK = getConfig().getInt("puck");
		STICK = getConfig().getInt("stick");
		SKATES = getConfig().getInt("skates");
		NORMAL = getConfig().getDouble("speed-normal");
		SPRINTING = getConfig().getDouble("speed-sprinting");
		SMASH = getConfig().getDouble("smash-bonus");
	}
}
