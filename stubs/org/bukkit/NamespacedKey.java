// Stand-in for the Bukkit API, not the real one: a recipe's key, its namespace and key in lower case.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {

	public NamespacedKey(Plugin plugin, String key) {
		this(plugin.getName().toLowerCase(Locale.ROOT), key.toLowerCase(Locale.ROOT));
	}

	public String getNamespace() {
		return namespace;
	}
}
