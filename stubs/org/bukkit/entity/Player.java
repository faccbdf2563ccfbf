package org.bukkit.entity;
// Stand-in for Bukkit's Player.
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public Player getPlayer() { return this; }
	public Location getLocation() { return new Location(); }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
