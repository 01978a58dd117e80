// Stand-in for a Minecraft server and its console, see README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> online = new HashMap<String, Player>();

	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
	}

	/**
	 * The lookup here is case-sensitive, whereas Bukkit's getPlayerExact ignores case.
	 */
	public Player getPlayerExact(String name) {
		return online.get(name);
	}

	public void broadcastMessage(String message) {
		for (Player p : online.values())
			p.sendMessage(message);
	}

	public void broadcast(String message, String permission) {
		for (Player p : online.values())
			if (p.hasPermission(permission))
				p.sendMessage(message);
	}

	// A console line: "login <name> [permission...]" or "<name|console> <command> [args...]".
	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		if (w.length < 2)
			return;
		String[] rest = Arrays.copyOfRange(w, 2, w.length);
		Player p = online.get(w[0]);
		if (w[0].equals("login")) {
			online.put(w[1], new Player(this, w[1], rest));
		} else if (w[0].equals("console") && commands.containsKey(w[1])) {
			commands.get(w[1]).execute(System.out::println, w[1], rest);
		} else if (p == null || !commands.containsKey(w[1])) {
			System.out.println("Unknown player or command: " + line);
		} else {
			commands.get(w[1]).execute(p, w[1], rest);
			System.out.println("[" + w[0] + "] inventory: " + p.getInventory());
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.run(line);
	}
}
