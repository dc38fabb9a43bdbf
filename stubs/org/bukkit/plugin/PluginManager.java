// Stand-in for the Bukkit API, not the real one; stubs/standin/StandInServer.java implements it.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Registers each @EventHandler method of the listener, so that an event fired reaches it. */
	void registerEvents(Listener listener, Plugin plugin);
}
