/*
 * Registers a separate executor for each of seven commands when the plugin starts, and handles a
 * "Sword" command itself in this class's onCommand. The Sword path checks that a named player is
 * online and tells the target, the sender and the whole server about the request. It then
 * schedules timed messages to both players: a countdown from 5 to 1 and a closing warning. Each
 * scheduled task runs on the main server thread and keeps the target and sender from the call that
 * created it.
 */
package me.josh.ItemAsker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		System.out.print("ItemAsker has been enabled!");
		// Each executor gets this plugin instance. Every name must be declared in the plugin
		// descriptor, because getCommand returns null for an undeclared name.
		this.getCommand("bow").setExecutor(new Bow(this));
		this.getCommand("arrow").setExecutor(new Arrow(this));
		this.getCommand("flint").setExecutor(new Flint(this));
		this.getCommand("out").setExecutor(new Out(this));
		this.getCommand("lava").setExecutor(new Lava(this));
		this.getCommand("pot").setExecutor(new Pot(this));
		this.getCommand("drug").setExecutor(new Drug(this));
	}

	public void onDisable() {
		System.out.print("ItemAsker has been disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Commands given their own executor in onEnable do not reach this method. The name match
		// ignores case, and returning false for any other name makes Bukkit show that command's
		// usage text.
		if (cmd.getName().equalsIgnoreCase("Sword")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify a player!");

				return true;
			}
			// Only args[0] is used and any extra arguments are ignored. The result is null when no
			// online player matches that name.
			final Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + ".");
				return true;
			}
			target.sendMessage(ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.BLUE + sender.getName()
					+ ChatColor.AQUA
					+ " has asked for your Sword, give it to them in 5 seconds or be jail or killed!");
			sender.sendMessage(
					ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.AQUA + "You have asked " + ChatColor.BLUE
							+ target.getName() + ChatColor.AQUA
							+ " for there Sword, if they don't give in 5 seconds kill in warzone jail in safezone!");
			Bukkit.broadcastMessage(ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.GREEN + sender.getName()
					+ ChatColor.GREEN + " has asked for " + target.getName() + " Sword");
			// Countdown: one message per second (20 ticks apart)
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					target.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "5");
					sender.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "5");
				}
			}, 20L);
			// Each delay counts from the moment of scheduling rather than from the previous task.
			// At 20 ticks per second, 20L shows "5" after 1 second and 40L through 100L show 4
			// down to 1.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					target.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "4");
					sender.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "4");
				}
			}, 40L);
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					target.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "3");
					sender.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "3");
				}
			}, 60L);
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					target.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "2");
					sender.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "2");
				}
			}, 80L);
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					target.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "1");
					sender.sendMessage(
							ChatColor.DARK_RED + "[Sword] " + ChatColor.GOLD + "1");
				}
			}, 100L);
			// At 120 ticks, 6 seconds in and 1 second after "1", each player gets a differently
			// worded warning.
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {

				public void run() {
					target.sendMessage(ChatColor.DARK_RED + "[Sword] " + ChatColor.AQUA
							+ "If you have not handed over the Sword you will be killed or jailed!");
					sender.sendMessage(ChatColor.DARK_RED + "[Sword] " + ChatColor.AQUA
							+ "If the player has not handed over the Sword kill in warzone jail in safezeon!");
				}
			}, 120L);
			// Returns as soon as the tasks are queued, so the whole countdown runs after the
			// command has finished.
			return true;
		}
		return false;
	}
}
