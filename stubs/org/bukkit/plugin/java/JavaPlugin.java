// Stand-in for the Bukkit API, not the real one: the base of a plug-in, which the server creates,
// names, hands itself and a data folder, and enables.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private Server server;
	private Path configFile;
	private FileConfiguration config;

	/** Called once by the server, before onEnable. */
	public final void init(String name, Server server, Path dataFolder) {
		this.name = name;
		this.server = server;
		this.configFile = dataFolder.resolve("config.yml");
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/** The config read from the data folder, read on the first call. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml from the data folder again. */
	public void reloadConfig() {
		config = new FileConfiguration(configFile);
	}

	/** Writes the jar's config.yml into the data folder, unless a file is there. */
	public void saveDefaultConfig() {
		if (Files.exists(configFile)) {
			return;
		}
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.createDirectories(configFile.getParent());
			Files.copy(in, configFile);
		} catch (IOException e) {
			throw new IllegalStateException("cannot write " + configFile, e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Handles a command that the plug-in's plugin.yml declares. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
