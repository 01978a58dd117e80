/*
 * JUnit tests that build a fresh console-driven Server over a temporary plugins folder and log in
 * three players with one permission each. They then run /hockey lines through Server.run and check
 * each player's chat, inventory text and the plugin's public state through the static
 * game_cmds.plugin reference.
 */
package code;

import static code.commands.game_cmds.plugin;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Runs /hockey through the stand-in server, as players and as the console.
public class blockhockeyTest {
	/**
	 * A new folder for each test keeps the config.yml that infoReload rewrites from reaching other
	 * tests.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Server server;

	@Before
	public void load() throws Exception {
		server = new Server(dir.getRoot());
		// ann holds only blockhockey.join, bob blockhockey.admin and cid blockhockey.stop; every
		// permission check below relies on this split.
		server.run("login ann blockhockey.join");
		server.run("login bob blockhockey.admin");
		server.run("login cid blockhockey.stop");
	}

	// Messages and inventory after /hockey args.
	String said(String name, String args) {
		// Clearing first leaves only this command's messages in the result, while the inventory
		// part reflects everything given so far.
		server.getPlayerExact(name).messages.clear();
		server.run(name + " hockey " + args);
		return seen(name);
	}

	String seen(String name) {
		// Messages print as a list and the inventory as helmet, boots and items, so checks match
		// text such as "items [280:0 x1]".
		return server.getPlayerExact(name).messages + " " + server.getPlayerExact(name).getInventory();
	}

	/**
	 * Each part is asserted on its own with the whole text as the failure message, so the parts
	 * may appear in any order.
	 */
	void has(String text, String... parts) {
		for (String part : parts)
			assertTrue(text, text.contains(part));
	}

	@Test
	public void help() {
		has(said("ann", ""), "/hockey join", "/hockey leave", "/hockey info");
		// seen does not clear, so this checks the same help text that the call above produced.
		assertFalse(seen("ann").matches(".*(start|stop|kick|reload).*"));
		has(said("bob", "foo"), "/hockey start", "/hockey stop", "/hockey kick <playername> - Kick a player", "/hockey reload");
		has(said("cid", ""), "/hockey stop");
		assertFalse(seen("cid").contains("start"));
		// Only proves that a console sender runs without throwing; its output goes to standard out
		// and is not asserted.
		server.run("console hockey");
	}

	@Test
	public void join() {
		// Upper-case JOIN still joins; the gear is a WOOL helmet with data 14, boots of item 305
		// (the default SKATES) and stick 280 (the default STICK).
		has(said("ann", "JOIN"), "item 280", "helmet WOOL:14 x1, boots 305:0 x1, items [280:0 x1]");
		// A second join adds no gear, so items still holds a single stick.
		has(said("ann", "join"), "already part of the game", "items [280:0 x1]");
		has(said("cid", "join"), "not allowed to join");
		assertEquals(1, plugin.players.size());
		assertTrue(plugin.players.containsKey(server.getPlayerExact("ann")));
	}

	@Test
	public void leave() {
		said("ann", "join");
		has(said("ann", "leave"), "You left the game", "helmet AIR:0 x1");
		assertTrue(plugin.players.isEmpty());
		has(said("ann", "leave"), "You are not in the game");
	}

	@Test
	public void startStop() {
		has(said("ann", "start"), "not allowed to start");
		// With nobody joined, bob gets no items, yet ann, who is online, still receives the start
		// broadcast.
		has(said("bob", "start"), "items []");
		has(seen("ann"), "The hockey game starts now");
		assertTrue(plugin.running);
		has(said("bob", "start"), "already running");
		has(said("cid", "stop"), "stopped");
		assertFalse(plugin.running);
		said("ann", "join");
		// The text is bob's own: once ann has joined, start hands bob, the sender, one item 2264,
		// the default PUCK.
		has(said("bob", "start"), "You received the puck", "items [2264:0 x1]");
		has(said("bob", "stop"), "stopped");
		assertFalse(plugin.running);
	}

	@Test
	public void kick() {
		said("ann", "join");
		has(said("ann", "kick bob"), "not allowed to kick");
		has(said("bob", "kick"), "Usage /hockey kick <playername>");
		has(said("bob", "kick zed"), "Can't find player zed");
		has(said("bob", "kick cid"), "cid is not part of the game");
		has(said("bob", "kick ann"), "ann was kicked", "ann was kicked from the game by bob");
		has(seen("ann"), "You were kicked out of the game");
		// cid is online but gets no kick notice, so that notice is not sent to every player.
		assertFalse(seen("cid").contains("kicked"));
		assertTrue(plugin.players.isEmpty());
	}

	@Test
	public void infoReload() throws Exception {
		has(said("ann", "info"), "PUCK: 2264", "STICK: 280", "SKATES: 305", "normal: 1.0", "sprinting: 1.5", "Bonus: 2.0");
		// Overwrites the copied config; saveDefaultConfig leaves an existing file alone, so a
		// reload must read these values.
		Files.write(new File(dir.getRoot(), "blockhockey/config.yml").toPath(),
				"puck: 7\nstick: 8\nskates: 9\nspeed-normal: 0.5\nspeed-sprinting: 0.6\nsmash-bonus: 0.7".getBytes());
		// Starting first lets the test see that a refused reload keeps the game running and a
		// successful one stops it.
		said("bob", "start");
		has(said("cid", "reload"), "don't have permissions");
		assertTrue(plugin.running);
		has(said("bob", "reload"), "reloaded");
		assertFalse(plugin.running);
		has(said("ann", "info"), "PUCK: 7", "STICK: 8", "SKATES: 9", "normal: 0.5", "sprinting: 0.6", "Bonus: 0.7");
	}
}
