package org.bukkit.plugin;
// Stand-in for Bukkit's Plugin.
import org.bukkit.configuration.Configuration;

public interface Plugin {
	Configuration getConfig();
	void saveConfig();
	void saveDefaultConfig();
	void reloadConfig();
}
