// Stand-in for the Bukkit API, not the real one: an item, its type, meta and enchantments.
// Enchantments are held by the stack, apart from its meta, so that setItemMeta keeps them.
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
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private Meta meta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** A copy, so that what is done to it is not done to the stack copied. */
	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		durability = stack.durability;
		enchantments.putAll(stack.enchantments);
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

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : new Meta((Meta) itemMeta);
		return true;
	}

	/** Sets the enchantment at any level, in place of the level it had. */
	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return Map.copyOf(enchantments);
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	@Override
	public String toString() {
		return type + (meta == null ? "" : " \"" + meta.name + "\" lore " + meta.lore) + " enchantments " + enchantments;
	}

	private static final class Meta implements ItemMeta {
		private String name;
		private List<String> lore;
		private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

		private Meta(Meta meta) {
			if (meta != null) {
				name = meta.name;
				setLore(meta.lore);
				flags.addAll(meta.flags);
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
