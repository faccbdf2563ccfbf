package org.bukkit.entity;
// Stand-in for Bukkit's Player.
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op) { super(name, op); }
	public Location getLocation() { return new Location(); }
}
