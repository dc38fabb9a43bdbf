// Stand-in for the Bukkit API, not the real one: stubs/standin/StandInServer.java holds the handlers.
package org.bukkit.event;

import org.bukkit.Bukkit;

import standin.StandInServer;

public class HandlerList {
	/** Unregisters every handler of the listener. */
	public static void unregisterAll(Listener listener) {
		((StandInServer) Bukkit.getServer()).unregisterAll(listener);
	}
}
