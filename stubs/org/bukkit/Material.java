// Stand-in for the Bukkit API, not the real one: the materials that the plug-in and its config.yml name.
package org.bukkit;

public enum Material {
	BOW, DIAMOND, DIAMOND_AXE, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_HOE,
	DIAMOND_LEGGINGS, DIAMOND_PICKAXE, DIAMOND_SHOVEL, DIAMOND_SWORD, EMERALD, FISHING_ROD, NETHER_STAR,
	STICK, STRING;

	/** The material of that exact name, or null where none has it. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
