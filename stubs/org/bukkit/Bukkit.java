// Stand-in for the Bukkit API, not the real one: the static door to the running server.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** Called by the server that starts, as the real server does once. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
