/*
 * Switches the server-list message of the day depending on whether the server is full, using two
 * strings from the plugin config. onEnable writes the default config file if none exists, keeps
 * the loaded config in a field and registers the plugin as its own listener, after which onPing
 * reads that field on every list ping. Commands let permitted senders reload the config, overwrite
 * either message and save it to disk, or show a help menu.
 */
package me.alessio2010.PremiumMOTD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PremiumMOTD extends JavaPlugin implements Listener{

	Plugin plugin = this;
	/**
	 * Cached config that onPing reads; it is replaced in onEnable and on reload so pings see
	 * current values.
	 */
	Configuration config = plugin.getConfig();

	/**
	 * Sets up the plugin on start
	 */
	public void onEnable(){
		this.plugin.saveDefaultConfig();
		// Fetched again after saveDefaultConfig so the field reflects the file as it stands once
		// defaults are written.
		config = plugin.getConfig();
		// The plugin is also the listener; without this registration onPing would never be called.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getLogger().info(ChatColor.DARK_BLUE + "PremiumMOTD is now enabled!");	

	}

	/**
	 * Runs on disable
	 */
	public void onDisable(){                
		Bukkit.getServer().getLogger().info(ChatColor.DARK_BLUE + "PremiumMOTD is now disabled");

	}


	/**
	 * Dispatches on the command name, ignoring case, so each alias pair shares one branch; every
	 * path returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("premiummotdreload") || (cmd.getName().equalsIgnoreCase("pmotdreload"))){
			CommandSender player = sender;
			if (player.hasPermission("premiummotd.reload")) {
				// reloadConfig rereads the file, and the field must then be reassigned, or onPing
				// would keep serving the old messages.
				plugin.reloadConfig();
				config = plugin.getConfig();
				// Only a Player has a location to play the sound at, so console senders just get
				// the chat message.
				if (sender instanceof Player) ((Player) sender).getLocation().getWorld().playSound(((Player) sender).getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 5.0F, 2.0F);
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.YELLOW + "PremiumMOTD" + ChatColor.BLUE + "]" + ChatColor.DARK_GRAY + " Config succesfully reloaded!");
				return true;
			}else{
				player.sendMessage(ChatColor.RED + "You are not permitted to use this command!");				
				return true;
			}
		}else if (cmd.getName().equalsIgnoreCase("psetfullmotd")){
			CommandSender player = sender;
			if (player.hasPermission("premiummotd.setfullmotd")) {
				if (args.length == 0){
					player.sendMessage(ChatColor.BLUE + "[" + ChatColor.YELLOW + "PremiumMOTD" + ChatColor.BLUE + "]" + ChatColor.RED + " /psetfullmotd <motd>");
					return true;
				}
				StringBuilder setfullmotd = new StringBuilder();
				// Joins the arguments with a space after each one, so ["&aWelcome", "home"]
				// becomes "&aWelcome home " and the trailing space is saved too.
				for (int i = 0; i < args.length; i++) {
					setfullmotd.append(args[i] + " ");
				}
				String motdsetfull = setfullmotd.toString();
				// Stores the raw text with its & codes; they are converted to colours only when a
				// ping is answered.
				this.getConfig().set("fullmotd", motdsetfull);
				this.saveConfig();
				// Echoes the value read back from the config rather than the local string.
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.YELLOW + "PremiumMOTD" + ChatColor.BLUE + "]" + ChatColor.GREEN + " Success! Motd set to " + ChatColor.RED + this.getConfig().getString("fullmotd"));
				return true;
			}else{
				player.sendMessage(ChatColor.RED + "You are not permitted to use this command!");				
				return true;
			}
		}else if (cmd.getName().equalsIgnoreCase("pmotd") || (cmd.getName().equalsIgnoreCase("premiummotd"))) {
			CommandSender player = sender;
			// The help menu has no permission check, unlike the other commands.
			player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "=====-----" + ChatColor.BLUE + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD  + "PremiumMOTD" + ChatColor.BLUE + "" + ChatColor.BOLD + "]" + ChatColor.GRAY + "" + ChatColor.BOLD + "-----=====");
			player.sendMessage(ChatColor.GOLD + "     » " + ChatColor.BLUE + "/pmotd" + ChatColor.WHITE + " - "  + ChatColor.GREEN + "Display the command menu");
			player.sendMessage(ChatColor.GOLD + "     » " + ChatColor.BLUE + "/pmotdreload" + ChatColor.WHITE + " - "  + ChatColor.GREEN + "Reload the config");
			player.sendMessage(ChatColor.GOLD + "     » " + ChatColor.BLUE + "/psetfullmotd" + ChatColor.WHITE + " - "  + ChatColor.GREEN + "Set the motd for when the server is full");
			player.sendMessage(ChatColor.GOLD + "     » " + ChatColor.BLUE + "/psetmotd" + ChatColor.WHITE + " - "  + ChatColor.GREEN + "Set the motd for when the server isn't full");
			player.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "=====-----" + ChatColor.BLUE + "" + ChatColor.BOLD + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD  + "-----------" + ChatColor.BLUE + "" + ChatColor.BOLD + "]" + ChatColor.GRAY + "" + ChatColor.BOLD + "-----=====");
			return true;
		}else if (cmd.getName().equalsIgnoreCase("psetmotd")){
			CommandSender player = sender;
			if (player.hasPermission("premiummotd.setmotd")) {
				if (args.length == 0){
					player.sendMessage(ChatColor.BLUE + "[" + ChatColor.YELLOW + "PremiumMOTD" + ChatColor.BLUE + "]" + ChatColor.RED + " /psetmotd <motd>");
					return true;
				}
				StringBuilder setmotd = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					setmotd.append(args[i] + " ");
				}
				String setnofullmotd = setmotd.toString();
				// Same joining as the full message, written under the key onPing uses when the
				// server is not full.
				this.getConfig().set("notfullmotd", setnofullmotd);
				this.saveConfig();
				player.sendMessage(ChatColor.BLUE + "[" + ChatColor.YELLOW + "PremiumMOTD" + ChatColor.BLUE + "]" + ChatColor.GREEN + " Success! Motd set to " + ChatColor.RED + this.getConfig().getString("notfullmotd"));
				return true;
			}else{
				player.sendMessage(ChatColor.RED + "You are not permitted to use this command!");				
				return true;
			}
		}
		// Unrecognised command names also return true.
		return true;

	}
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		int online =  Bukkit.getOnlinePlayers().size();
		// Counts as full only on an exact match, so if more players are online than the maximum,
		// the not-full message is shown.
		if (online == Bukkit.getMaxPlayers()){
			String fullmotd = config.getString("fullmotd");
			// Translates & colour codes into the section-sign codes that clients render.
			e.setMotd(ChatColor.translateAlternateColorCodes('&', fullmotd));
		}else{
			String notfullmotd = config.getString("notfullmotd");
			e.setMotd(ChatColor.translateAlternateColorCodes('&', notfullmotd));
		}
	}
}
