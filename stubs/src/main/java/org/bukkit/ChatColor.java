// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GOLD, BLUE, GREEN, AQUA, RED;

	public String toString() {
		return "\u00a7" + "469abc".charAt(ordinal());
	}
}
