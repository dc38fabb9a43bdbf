// Stand-in for the Bukkit API, not the real one: a keyed recipe whose shape rows hold ingredient letters,
// a space being an empty slot. An ingredient is refused, as the API refuses it, for a letter that the shape
// lacks and where it is null.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe, Keyed {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = new ItemStack(result);
	}

	@Override
	public NamespacedKey getKey() {
		return key;
	}

	public ItemStack getResult() {
		return new ItemStack(result);
	}

	public ShapedRecipe shape(String... shape) {
		this.shape = shape.clone();
		return this;
	}

	public String[] getShape() {
		return shape.clone();
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		if (Arrays.stream(shape).noneMatch(row -> row.indexOf(key) >= 0)) {
			throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
		}
		if (ingredient == null) {
			throw new IllegalArgumentException("No material given for symbol " + key);
		}
		ingredients.put(key, ingredient);
		return this;
	}

	public Map<Character, Material> getIngredientMap() {
		return new HashMap<>(ingredients);
	}
}
