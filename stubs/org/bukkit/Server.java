// Stand-in for the Bukkit API, not the real one; stubs/standin/StandInServer.java implements it.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
	/** Holds the recipe; false, and nothing held, where a recipe has that key already. */
	boolean addRecipe(Recipe recipe);

	/** Every recipe held, in the order added; remove() takes the last one given out of the server. */
	Iterator<Recipe> recipeIterator();

	PluginManager getPluginManager();
}
