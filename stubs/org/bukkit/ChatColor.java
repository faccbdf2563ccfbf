package org.bukkit;
// Stand-in for Bukkit's ChatColor.
public enum ChatColor {
	DARK_BLUE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, RED, YELLOW, WHITE, BOLD;

	public String toString() { return "§" + "16789acefl".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alternate, String text) {
		// Unlike Bukkit, an uppercase code letter stays uppercase instead of being lowercased.
		return text.replaceAll("\\Q" + alternate + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
