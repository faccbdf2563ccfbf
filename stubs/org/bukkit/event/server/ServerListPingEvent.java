package org.bukkit.event.server;
// Stand-in for Bukkit's ServerListPingEvent.
public class ServerListPingEvent {
	/**
	 * Starts null until a handler sets it, while Bukkit's event starts with the server's own MOTD.
	 */
	private String motd;

	public String getMotd() { return motd; }
	public void setMotd(String motd) { this.motd = motd; }
}
