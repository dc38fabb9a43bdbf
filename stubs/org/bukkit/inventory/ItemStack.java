// Stand-in for the Bukkit API, not the real one: an item, its type, meta and enchantments.
// Enchantments are held in the meta, as the API holds them: getItemMeta gives a copy that carries them,
// and setItemMeta replaces them with those of the meta given.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private Meta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** A copy, so that what is done to it is not done to the stack copied. */
	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		durability = stack.durability;
		meta = stack.meta == null ? null : new Meta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the meta, or an empty one: it changes the stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return new Meta(meta);
	}

	/** Puts a copy of the meta in place of the stack's, enchantments included. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : new Meta((Meta) itemMeta);
		return true;
	}

	/** Sets the enchantment in the stack's meta, making one where it has none, at any level, in place of the level it had. */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		if (meta == null) {
			meta = new Meta(null);
		}
		meta.enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return meta == null ? Map.of() : Map.copyOf(meta.enchantments);
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	@Override
	public String toString() {
		return type + (meta == null ? " enchantments {}" : " \"" + meta.name + "\" lore " + meta.lore + " enchantments " + meta.enchantments);
	}

	private static final class Meta implements ItemMeta {
		private String name;
		private List<String> lore;
		private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
		private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

		private Meta(Meta meta) {
			if (meta != null) {
				name = meta.name;
				setLore(meta.lore);
				flags.addAll(meta.flags);
				enchantments.putAll(meta.enchantments);
			}
		}

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public void setDisplayName(String name) {
			this.name = name;
		}

		@Override
		public void addItemFlags(ItemFlag... itemFlags) {
			flags.addAll(List.of(itemFlags));
		}

		@Override
		public List<String> getLore() {
			return lore == null ? null : new ArrayList<>(lore);
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<>(lore);
		}
	}
}
