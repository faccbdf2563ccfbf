package org.bukkit.plugin;
// Stand-in for Bukkit's PluginManager.
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * Runs public handlers in registration order, ignoring priority, and returns the event, where
	 * Bukkit's callEvent returns nothing.
	 */
	public <T> T callEvent(T event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		return event;
	}
}
