package org.bukkit.plugin.java;
// Stand-in for Bukkit's JavaPlugin.
import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private Configuration config;

	{ file.getParentFile().mkdirs(); }

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Configuration getConfig() { if (config == null) reloadConfig(); return config; }

	/**
	 * Defaults are merged into the map itself and get saved too; Bukkit keeps them as separate
	 * defaults.
	 */
	public void reloadConfig() { config = new Configuration(); io(() -> { load(getClass().getResourceAsStream("/config.yml")); if (file.exists()) load(new FileInputStream(file)); }); }

	/**
	 * Write failures throw here; Bukkit logs them instead.
	 */
	public void saveConfig() { io(() -> Files.write(file.toPath(), new Yaml().dumpAsMap(config).getBytes("UTF-8"))); }

	public void saveDefaultConfig() { if (!file.exists()) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath())); }

	private void load(InputStream in) throws IOException { try (InputStream stream = in) { config.putAll(new Yaml().load(stream)); } }

	private interface Io { void run() throws IOException; }

	private static void io(Io io) { try { io.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
