// Stand-in for the Bukkit API, not the real one: a crafting table, of which the plug-in reads and sets the result.
package org.bukkit.inventory;

public interface CraftingInventory {
	/** The item that the grid gives, or null where the grid matches no recipe. */
	ItemStack getResult();

	void setResult(ItemStack result);
}
