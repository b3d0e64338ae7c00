// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin implements CommandExecutor {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Unlike Bukkit, returns the command even if another plug-in owns it.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
