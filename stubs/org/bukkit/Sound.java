package org.bukkit;
// Stand-in for Bukkit's Sound.
public enum Sound { ENTITY_PLAYER_LEVELUP }
