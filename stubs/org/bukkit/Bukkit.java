/*
 * Unlike Bukkit, which only exposes the running server, this stub is the server: main loads
 * plugin.yml, enables its main class, then reads join, ping and command lines from standard input
 * until it ends.
 */
package org.bukkit;
// Stand-in for the Bukkit API and a Minecraft server run from standard input.
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static int maxPlayers;
	private static Map<String, Player> players;
	private static PluginManager pluginManager;

	public static Bukkit getServer() { return new Bukkit(); }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public static int getMaxPlayers() { return maxPlayers; }

	public static void main(String[] args) throws Exception {
		maxPlayers = Integer.parseInt(args[0]);
		players = new HashMap<>();
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine(), words[] = line.split(" ");
			String label = words.length > 1 ? words[1].substring(1) : "";
			if (words[0].equals("join")) players.put(words[1], new Player(words[1], line.endsWith(" op")));
			else if (words[0].equals("ping")) System.out.println("MOTD: " + pluginManager.callEvent(new ServerListPingEvent()).getMotd());
			else if (commands.containsKey(label)) plugin.onCommand(players.containsKey(words[0]) ? players.get(words[0]) : new CommandSender(words[0], true), new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
