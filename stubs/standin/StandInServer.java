// Stand-in for a Minecraft server running Bukkit, not the real one: it loads the plug-in that plugin.yml
// names, enables it, and plays the host's part for it: recipes, event handlers, console commands and a
// crafting table laid from console lines.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	/** The console: it has every permission, and what it is sent is printed. */
	static final CommandSender CONSOLE = new CommandSender() {
		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}
	};

	private final Path folder;
	private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	/** A server that runs in that folder: plug-ins keep their data in its plugins/ folder. */
	public StandInServer(Path folder) {
		this.folder = folder;
	}

	/** Reads plugin.yml, creates the class that main names, gives it its name, this server and its data folder, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		commands = (Map<String, Object>) description.get("commands");
		plugin.init(name, this, folder.resolve("plugins").resolve(name));
		Bukkit.setServer(this);
		System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}

	/** Sends a command line, such as "emeraldtools reload", to the plug-in whose plugin.yml declares the command. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String name = words[0].toLowerCase(Locale.ROOT);
		if (!commands.containsKey(name)) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Lays a crafting table: three rows of three comma-separated slots, each a material name in any case
	 * or - for empty. The first shaped recipe that the grid matches puts a copy of its result in the
	 * table, PrepareItemCraftEvent is fired, and the table's result is given: null where none matched.
	 */
	public ItemStack craft(String... rows) {
		if (rows.length != 3 || Arrays.stream(rows).anyMatch(row -> row.split(",", -1).length != 3)) {
			throw new IllegalArgumentException("A grid is three rows of three comma-separated slots.");
		}
		Material[][] grid = new Material[3][3];
		for (int y = 0; y < 3; y++) {
			String[] slots = rows[y].split(",", -1);
			for (int x = 0; x < 3; x++) {
				String slot = slots[x].trim();
				grid[y][x] = slot.equals("-") ? null : Material.getMaterial(slot.toUpperCase(Locale.ROOT));
				if (grid[y][x] == null && !slot.equals("-")) {
					throw new IllegalArgumentException("No material is named " + slot + ".");
				}
			}
		}
		Table table = new Table();
		for (Recipe recipe : recipes.values()) {
			if (recipe instanceof ShapedRecipe shaped && matches(shaped, grid)) {
				table.result = shaped.getResult();
				break;
			}
		}
		PrepareItemCraftEvent event = new PrepareItemCraftEvent(table);
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not pass PrepareItemCraftEvent", e);
				}
			}
		}
		return table.result;
	}

	/** Whether the shape, placed anywhere it fits, has each slot as the grid has it: a space, or a slot outside it, empty. */
	private static boolean matches(ShapedRecipe recipe, Material[][] grid) {
		String[] shape = recipe.getShape();
		Map<Character, Material> ingredients = recipe.getIngredientMap();
		for (int top = 0; top + shape.length <= 3; top++) {
			placing: for (int left = 0; left + shape[0].length() <= 3; left++) {
				for (int y = 0; y < 3; y++) {
					for (int x = 0; x < 3; x++) {
						int row = y - top;
						int column = x - left;
						boolean inside = row >= 0 && row < shape.length && column >= 0 && column < shape[row].length();
						char letter = inside ? shape[row].charAt(column) : ' ';
						if ((letter == ' ' ? null : ingredients.get(letter)) != grid[y][x]) {
							continue placing;
						}
					}
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean addRecipe(Recipe recipe) {
		return recipes.putIfAbsent(((Keyed) recipe).getKey(), recipe) == null;
	}

	@Override
	public Iterator<Recipe> recipeIterator() {
		return recipes.values().iterator();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	/** Takes every handler of that listener out, so that an event fired afterwards no longer reaches them. */
	public void unregisterAll(Listener listener) {
		handlers.removeIf(handler -> handler.listener() == listener);
	}

	/** The start: loads the plug-in in the folder it runs in, then reads console lines until the input ends. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(Path.of(""));
		JavaPlugin plugin;
		try {
			plugin = server.load();
		} catch (IllegalArgumentException e) {
			// as a real server leaves a plug-in whose onEnable throws disabled
			System.out.println(e.getMessage());
			return;
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = console.readLine(); line != null; line = console.readLine()) {
			line = line.trim();
			try {
				if (line.startsWith("craft ")) {
					ItemStack result = server.craft(line.substring(6).trim().split("\\s+"));
					System.out.println(result == null ? "Nothing matched." : result);
				} else if (!line.isEmpty()) {
					server.dispatch(CONSOLE, line);
				}
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
		plugin.onDisable();
	}

	private record Handler(Listener listener, Method method) {
	}

	private static final class Table implements CraftingInventory {
		private ItemStack result;

		@Override
		public ItemStack getResult() {
			return result;
		}

		@Override
		public void setResult(ItemStack result) {
			this.result = result;
		}
	}
}
