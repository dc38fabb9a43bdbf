// Stand-in for the Bukkit API, not the real one: a plug-in's config.yml, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	/** Reads the file; a file that is missing or empty holds no values. */
	public FileConfiguration(Path file) {
		Map<String, Object> read = null;
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
				read = new Yaml().load(reader);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read " + file, e);
			}
		}
		values = read == null ? Map.of() : read;
	}

	/** The value at that key as text, or null where the file has none. */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
