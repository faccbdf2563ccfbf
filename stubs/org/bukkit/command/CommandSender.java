package org.bukkit.command;
// Stand-in for Bukkit's CommandSender.
public class CommandSender {
	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	/**
	 * Ignores the permission name and answers the op flag; Bukkit checks each permission on its
	 * own.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
