// Stand-in for the Bukkit API, not the real one: who sends a command and is told its answer.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String name);

	void sendMessage(String message);
}
