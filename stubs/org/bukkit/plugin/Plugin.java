// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin;

public interface Plugin {
	/** The name that the plug-in's plugin.yml gives. */
	String getName();
}
