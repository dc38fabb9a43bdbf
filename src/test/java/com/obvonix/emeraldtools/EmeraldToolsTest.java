/*
 * Runs the plug-in end to end: each test calls start(), which loads it into a StandInServer rooted
 * in a temporary folder, then crafts grids, dispatches commands and reads config.yml. Calling
 * start() a second time on the same folder builds a new server that finds the config already
 * written. Grids are written as three-letter rows that craft() maps through MATERIALS into the
 * server's comma-separated form. Recipes are counted by key namespace, and Sender records every
 * reply and grants only the permissions it is built with.
 */
package com.obvonix.emeraldtools;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plug-in as the stand-in server loads it from plugin.yml, in a fresh server folder per test. */
class EmeraldToolsTest {
	/** Grid letters of these tests: - is an empty slot. */
	private static final Map<Character, String> MATERIALS = Map.of('e', "emerald", 'd', "diamond", 'n', "nether_star", 's', "stick", 'c', "string");
	/**
	 * Indexed by the tier loop's 0 to 2, and matched, after a gold colour code, against the
	 * crafted item's lore.
	 */
	private static final String[] TIERS = {"Tier I", "Tier II", "Tier III"};

	@TempDir
	Path dir;
	private StandInServer server;
	private EmeraldTools plugin;

	/**
	 * A new server also replaces the one Bukkit.getServer() returns, since load() sets it before
	 * onEnable.
	 */
	private void start() throws Exception {
		server = new StandInServer(dir);
		plugin = (EmeraldTools) server.load();
	}

	private ItemStack craft(String... rows) {
		// A row such as "-e-" becomes "-,emerald,-": any letter not in MATERIALS, '-' included, is
		// an empty slot, and the server refuses anything but three rows of three.
		return server.craft(Arrays.stream(rows).map(row -> row.chars().mapToObj(c -> MATERIALS.getOrDefault((char) c, "-")).collect(Collectors.joining(","))).toArray(String[]::new));
	}

	private Path config() {
		return dir.resolve("plugins/EmeraldTools/config.yml");
	}

	private void setTier1Item(String material) throws IOException {
		// Works only while the file holds the exact text "tier1Item: emerald"; otherwise replace
		// changes nothing. The edit takes effect only after a restart or a reload.
		Files.writeString(config(), Files.readString(config()).replace("tier1Item: emerald", "tier1Item: " + material));
	}

	private List<ShapedRecipe> recipesOf(String namespace) {
		List<ShapedRecipe> found = new ArrayList<>();
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			// Every recipe the server holds must be shaped, or this cast throws; these tests add
			// nothing else.
			ShapedRecipe recipe = (ShapedRecipe) it.next();
			if (recipe.getKey().getNamespace().equals(namespace)) {
				found.add(recipe);
			}
		}
		return found;
	}

	/**
	 * hasPermission matches names exactly, and messages keeps replies in the order sent.
	 */
	private static final class Sender implements CommandSender {
		final List<String> permissions;
		final List<String> messages = new ArrayList<>();

		Sender(String... permissions) {
			this.permissions = List.of(permissions);
		}

		@Override
		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		@Override
		public void sendMessage(String message) {
			messages.add(message);
		}
	}

	@Test
	void enableWritesTheDefaultConfigRegisters33RecipesOfItsMaterialsAndKeepsAnEditedConfig() throws Exception {
		start();
		// The written file must equal the jar's config.yml text, so saveDefaultConfig copied it
		// unchanged.
		try (var jar = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			assertEquals(new String(jar.readAllBytes()), Files.readString(config()));
		}
		List<ShapedRecipe> recipes = recipesOf("emeraldtools");
		// 33 is 11 kinds times 3 tiers, the shapes listed in the next test.
		assertEquals(33, recipes.size());
		Set<Material> used = EnumSet.noneOf(Material.class);
		recipes.forEach(recipe -> used.addAll(recipe.getIngredientMap().values()));
		assertEquals(EnumSet.of(STRING, STICK, EMERALD, DIAMOND, NETHER_STAR), used);

		setTier1Item("diamond");
		String edited = Files.readString(config());
		// The second server reuses dir, so the edited file is kept, and a tier-I sword shape made
		// of diamonds now gives the Emerald Sword.
		start();
		assertEquals(edited, Files.readString(config()));
		assertEquals("Emerald Sword", craft("-d-", "-d-", "-s-").getItemMeta().getDisplayName());
	}

	@Test
	void eachShapeCraftsItsKindAndTierWithOneRandomEnchantmentFromItsPool() throws Exception {
		start();
		EmeraldTools p = plugin;
		Object[][] kinds = {
			{FISHING_ROD, "Emerald Fishing Rod", p.fishingRodEnchants, p.fishingRod3Enchants, "--e -ec s-c", "--d -ec s-c", "--d -en s-n"},
			{DIAMOND_SWORD, "Emerald Sword", p.swordEnchants, p.sword3Enchants, "-e- -e- -s-", "-d- -e- -s-", "den -e- -s-"},
			{DIAMOND_PICKAXE, "Emerald Pickaxe", p.pickEnchants, p.pick3Enchants, "eee -s- -s-", "ede -s- -s-", "ede -n- -s-"},
			{DIAMOND_AXE, "Emerald Axe", p.axeEnchants, p.axe3Enchants, "ee- es- -s-", "ee- ds- -s-", "ne- ds- -s-"},
			{DIAMOND_SHOVEL, "Emerald Spade", p.shovelEnchants, p.shovel3Enchants, "-e- -s- -s-", "de- -s- -s-", "den -s- -s-"},
			{DIAMOND_HOE, "Emerald Hoe", p.hoeEnchants, p.hoe3Enchants, "ee- -s- -s-", "ed- -s- -s-", "ed- -n- -s-"},
			{DIAMOND_HELMET, "Emerald Helmet", p.helmEnchants, p.helm3Enchants, "eee e-e ---", "eee ede ---", "eee d-n ---"},
			{DIAMOND_CHESTPLATE, "Emerald Chestplate", p.chestEnchants, p.chest3Enchants, "e-e eee eee", "ede eee eee", "ede ene eee"},
			{DIAMOND_LEGGINGS, "Emerald Leggings", p.legEnchants, p.leg3Enchants, "eee e-e e-e", "eee ede e-e", "eee ede ene"},
			{DIAMOND_BOOTS, "Emerald Boots", p.bootEnchants, p.boot3Enchants, "--- e-e e-e", "--- ede e-e", "ede ene ---"},
			{BOW, "Emerald Bow", p.bowEnchants, p.bow3Enchants, "ce- c-e ce-", "ce- c-d ce-", "cd- c-e cn-"},
		};
		for (Object[] kind : kinds) {
			for (int tier = 0; tier < 3; tier++) {
				String where = kind[1] + " " + TIERS[tier];
				ItemStack item = craft(((String) kind[4 + tier]).split(" "));
				assertNotNull(item, where);
				assertEquals(kind[0], item.getType(), where);
				assertEquals(kind[1], item.getItemMeta().getDisplayName(), where);
				assertTrue(item.getItemMeta().getLore().contains(ChatColor.GOLD + TIERS[tier]), where);
				Map<Enchantment, Integer> drawn = new HashMap<>(item.getEnchantments());
				if (tier == 1) {
					// Unbreaking II of the recipe, or a drawn Unbreaking in its place
					assertTrue(drawn.containsKey(Enchantment.DURABILITY), where);
					// With two entries, removing the recipe's Unbreaking at level 2 leaves the
					// drawn one; with one entry, the drawn Unbreaking replaced it and is checked
					// against the pool below.
					if (drawn.size() == 2) {
						assertEquals(2, drawn.remove(Enchantment.DURABILITY), where);
					}
				}
				assertEquals(1, drawn.size(), where);
				Map.Entry<Enchantment, Integer> enchantment = drawn.entrySet().iterator().next();
				assertTrue(Arrays.asList((Enchantment[]) kind[tier == 2 ? 3 : 2]).contains(enchantment.getKey()), where + " " + enchantment);
				if (tier == 2) {
					assertEquals(5, enchantment.getValue(), where);
				} else {
					assertTrue(enchantment.getValue() >= 1 && enchantment.getValue() <= 4, where + " " + enchantment);
				}
			}
		}
		// A full emerald grid and an empty grid match no recipe, so the table's result stays null.
		assertNull(craft("eee", "eee", "eee"));
		assertNull(craft("---", "---", "---"));
	}

	@Test
	void everyEntryOfAPoolCanBeDrawn() throws Exception {
		start();
		for (Object[] tier : new Object[][] {{"-e- -e- -s-", plugin.swordEnchants}, {"den -e- -s-", plugin.sword3Enchants}}) {
			Set<Enchantment> pool = EnumSet.copyOf(Arrays.asList((Enchantment[]) tier[1]));
			Set<Enchantment> drawn = EnumSet.noneOf(Enchantment.class);
			// Each tier-I or tier-III sword adds its enchantment keys; the loop stops as soon as
			// every pool entry has appeared, or after 3000 crafts.
			for (int i = 0; i < 3000 && !drawn.equals(pool); i++) {
				drawn.addAll(craft(((String) tier[0]).split(" ")).getEnchantments().keySet());
			}
			assertEquals(pool, drawn);
		}
	}

	@Test
	void reloadRemakesItsRecipesFromTheNewConfigKeepsOthersAndReplies() throws Exception {
		start();
		// Added after the plug-in's recipes; the server gives the first recipe in insertion order
		// that matches, and this one is crafted below with sticks and string only.
		server.addRecipe(new ShapedRecipe(new NamespacedKey("minecraft", "fishing_rod"), new ItemStack(FISHING_ROD, 1)).shape("  S", " SC", "S C").setIngredient('S', STICK).setIngredient('C', STRING));
		// This namespace begins with the plug-in's own, so it survives only if recipes are told
		// apart by their whole namespace.
		server.addRecipe(new ShapedRecipe(new NamespacedKey("emeraldtoolsplus", "rod"), new ItemStack(FISHING_ROD, 1)).shape("SC").setIngredient('S', STICK).setIngredient('C', STRING));
		setTier1Item("diamond");
		Sender op = new Sender("emeraldtools.reload");
		server.dispatch(op, "emeraldtools reload");
		// A second reload in a row must again leave 33 recipes and one reply, though the first
		// reload already re-added every key.
		server.dispatch(op, "emeraldtools reload");

		assertEquals(Collections.nCopies(2, ChatColor.GREEN + "[Emerald Tools] Config reloaded!"), op.messages);
		assertEquals(33, recipesOf("emeraldtools").size());
		assertNull(craft("-e-", "-e-", "-s-"));
		assertEquals("Emerald Sword", craft("-d-", "-d-", "-s-").getItemMeta().getDisplayName());
		// the listener is registered once, not once per reload
		for (int i = 0; i < 10; i++) {
			assertEquals(1, craft("-d-", "-d-", "-s-").getEnchantments().size());
		}
		// other namespaces' recipes stay, one that holds this plug-in's among them, and a plain result is left as it is
		assertEquals(1, recipesOf("emeraldtoolsplus").size());
		ItemStack rod = craft("--s", "-sc", "s-c");
		assertEquals(FISHING_ROD, rod.getType());
		// No meta shows that the listener left this result alone, since setting a name, lore or
		// enchantment would have created one.
		assertFalse(rod.hasItemMeta());
		assertTrue(rod.getEnchantments().isEmpty());
	}

	@Test
	void reloadWithoutThePermissionOrWithOtherArgumentsDoesNothingAndSaysNothing() throws Exception {
		start();
		setTier1Item("diamond");
		Sender player = new Sender();
		Sender op = new Sender("emeraldtools.reload");
		// Refused for lack of the permission; the next three lines give no argument, a wrong one
		// and an extra one.
		server.dispatch(player, "emeraldtools reload");
		server.dispatch(op, "emeraldtools");
		server.dispatch(op, "emeraldtools load");
		server.dispatch(op, "emeraldtools reload now");

		assertEquals(List.of(), player.messages);
		assertEquals(List.of(), op.messages);
		// The tier-I shape still needs emeralds, so no config was read again.
		assertEquals("Emerald Sword", craft("-e-", "-e-", "-s-").getItemMeta().getDisplayName());
	}

	@Test
	void godPickRegistersTheGodPickRecipeOnlyWhenCalled() throws Exception {
		start();
		// Before godPick() no recipe matches this grid of nether stars and sticks.
		assertNull(craft("nnn", "nsn", "-s-"));
		plugin.godPick();
		ItemStack pick = craft("nnn", "nsn", "-s-");
		assertEquals(DIAMOND_PICKAXE, pick.getType());
		assertEquals(ChatColor.RED + "God Pick", pick.getItemMeta().getDisplayName());
		// The only enchantment is Efficiency at 9001, far beyond the usual levels.
		assertEquals(Map.of(Enchantment.DIG_SPEED, 9001), pick.getEnchantments());
	}
}
