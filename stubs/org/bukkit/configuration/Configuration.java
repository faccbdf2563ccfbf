package org.bukkit.configuration;
// Stand-in for Bukkit's Configuration.
import java.util.*;

public class Configuration extends LinkedHashMap<String, Object> {
	/**
	 * Paths are flat keys here, while Bukkit splits them at dots into nested sections.
	 */
	public String getString(String path) { return Objects.toString(get(path), null); }
	public void set(String path, Object value) { put(path, value); }
}
