/*
 * Handles a command that asks the player named in the first argument for an item. It tells the
 * target, the sender and every online player, then schedules a countdown from 5 to 1 and a final
 * warning as delayed tasks. The item word is the runtime class name, so each empty subclass below
 * is a separate command with the same flow and its own word.
 */
package me.josh.ItemAsker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Asks a player for the item its class is named after, as Main does for the Sword.
public class Asker implements CommandExecutor {
	private final Main plugin;
	private final String item;

	public Asker(Main plugin) {
		this.plugin = plugin;
		// getClass() gives the runtime subclass, so a Bow instance stores "Bow" and a plain Asker
		// stores "Asker".
		this.item = getClass().getSimpleName();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The command returns true even when it fails, so the sender sees only the red error line
		// and no usage text.
		if (args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Please specify a player!");
			return true;
		}
		final Player target = Bukkit.getServer().getPlayer(args[0]);
		if (target == null) {
			sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + ".");
			return true;
		}
		target.sendMessage(ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.BLUE + sender.getName() + ChatColor.AQUA
				+ " has asked for your " + item + ", give it to them in 5 seconds or be jail or killed!");
		sender.sendMessage(ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.AQUA + "You have asked " + ChatColor.BLUE
				+ target.getName() + ChatColor.AQUA + " for there " + item
				+ ", if they don't give in 5 seconds kill in warzone jail in safezone!");
		Bukkit.broadcastMessage(ChatColor.DARK_RED + "[ItemAsker] " + ChatColor.GREEN + sender.getName()
				+ ChatColor.GREEN + " has asked for " + target.getName() + " " + item);
		String tag = ChatColor.DARK_RED + "[" + item + "] ";
		// The delay is 20 ticks times (6 - count): count 5 fires at 20 ticks and count 1 at 100.
		// The numbers therefore appear one second apart in falling order, before the closing
		// warning at 120 ticks.
		for (int count = 5; count >= 1; count--) {
			String message = tag + ChatColor.GOLD + count;
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					target.sendMessage(message);
					sender.sendMessage(message);
				}
			}, 20L * (6 - count));
		}
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				target.sendMessage(tag + ChatColor.AQUA + "If you have not handed over the " + item
						+ " you will be killed or jailed!");
				sender.sendMessage(tag + ChatColor.AQUA + "If the player has not handed over the " + item
						+ " kill in warzone jail in safezeon!");
			}
		}, 120L);
		return true;
	}
}

class Bow extends Asker {
	Bow(Main plugin) {
		super(plugin);
	}
}

class Arrow extends Asker {
	Arrow(Main plugin) {
		super(plugin);
	}
}

class Flint extends Asker {
	Flint(Main plugin) {
		super(plugin);
	}
}

class Out extends Asker {
	Out(Main plugin) {
		super(plugin);
	}
}

class Lava extends Asker {
	Lava(Main plugin) {
		super(plugin);
	}
}

class Pot extends Asker {
	Pot(Main plugin) {
		super(plugin);
	}
}

class Drug extends Asker {
	Drug(Main plugin) {
		super(plugin);
	}
}
