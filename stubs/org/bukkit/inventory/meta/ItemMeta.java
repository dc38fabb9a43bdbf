// Stand-in for the Bukkit API, not the real one: an item's name, lore and flags; ItemStack gives a copy of it.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta {
	/** Null where no name is set. */
	String getDisplayName();

	void setDisplayName(String name);

	void addItemFlags(ItemFlag... flags);

	/** Null where no lore is set. */
	List<String> getLore();

	void setLore(List<String> lore);
}
