package org.bukkit;
// Stand-in for Bukkit's Location.
public class Location {
	public World getWorld() { return new World(); }
}
