// Stand-in for Bukkit, its server and its scheduler.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, Command> commands = new HashMap<>();
	static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	public static void main(String[] args) throws Exception {
		for (String name : args) {
			players.put(name.toLowerCase(), new Player(name));
		}
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name, plugin));
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				scheduler.submit(() -> server.getPluginCommand(words[1]).execute(server.getPlayer(words[0]), words[1],
						Arrays.copyOfRange(words, 2, words.length))).get();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		scheduler.shutdown();
		scheduler.awaitTermination(1, TimeUnit.DAYS);
		plugin.onDisable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	/**
	 * Matches only the exact name, ignoring case. Bukkit's server also falls back to a player
	 * whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Bukkit getScheduler() {
		return this;
	}

	/**
	 * Ignores the plug-in and returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
		scheduler.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
