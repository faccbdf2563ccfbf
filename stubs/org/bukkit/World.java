package org.bukkit;
// Stand-in for Bukkit's World.
public class World {
	/**
	 * Prints the sound name instead of playing it to nearby players.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("Sound: " + sound); }
}
