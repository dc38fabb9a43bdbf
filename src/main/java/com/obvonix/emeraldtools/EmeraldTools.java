package com.obvonix.emeraldtools;

import static org.bukkit.enchantments.Enchantment.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point and its own crafting listener. onEnable reads five materials from the config,
 * then registers three shaped recipes for each of eleven item kinds. Every PrepareItemCraftEvent
 * reaches all eleven onCraft handlers. Each handler only touches a result whose type, display name
 * and gold tier lore line match its own item kind.
 */
public class EmeraldTools extends JavaPlugin implements Listener {

	//Items
	ItemStack EmeraldSword;
    ItemStack EmeraldSword2;
    ItemStack EmeraldSword3;
    
    ItemStack EmeraldPickaxe;
    ItemStack EmeraldPickaxe2;
    ItemStack EmeraldPickaxe3;
    
    ItemStack EmeraldAxe;
    ItemStack EmeraldAxe2;
    ItemStack EmeraldAxe3;
    
    ItemStack EmeraldSpade;
    ItemStack EmeraldSpade2;
    ItemStack EmeraldSpade3;
    
    ItemStack EmeraldHoe;
    ItemStack EmeraldHoe2;
    ItemStack EmeraldHoe3;
    
    ItemStack EmeraldBow;
    ItemStack EmeraldBow2;
    ItemStack EmeraldBow3;
    
    ItemStack EmeraldFishingRod;
    ItemStack EmeraldFishingRod2;
    ItemStack EmeraldFishingRod3;
    
    ItemStack EmeraldHelm;
    ItemStack EmeraldHelm2;
    ItemStack EmeraldHelm3;
    
    ItemStack EmeraldChestplate;
    ItemStack EmeraldChestplate2;
    ItemStack EmeraldChestplate3;
    
    ItemStack EmeraldLeggings;
    ItemStack EmeraldLeggings2;
    ItemStack EmeraldLeggings3;
    
    ItemStack EmeraldBoots;
    ItemStack EmeraldBoots2;
    ItemStack EmeraldBoots3;
    

	Random random;
	//Materials
	Material stringItem;
	/**
	 * S in most shapes is stickItem, but the bow shapes use S for stringItem.
	 */
	Material stickItem;
	
	/**
	 * Recipe materials resolved from config in onEnable. In the shapes, E maps to tier1Item, D to
	 * tier2Item and N to tier3Item; the bow's Tier III uses B for tier3Item.
	 */
	Material tier1Item;
	Material tier2Item;
	Material tier3Item;
	
		//Enchants
		Enchantment fishingRodEnchants[] = {LUCK, LUCK, LUCK, LURE, LURE, LURE, DURABILITY, DURABILITY, DURABILITY, MENDING};
		/**
		 * Enchantment pools for the random draw in the onCraft handlers. An entry listed several
		 * times is drawn that many times more often. In swordEnchants, DAMAGE_ALL fills 5 of the
		 * 29 slots, each of which can be drawn. Pools whose name ends in 3 list each
		 * enchantment once.
		 */
		Enchantment fishingRod3Enchants[] = {LUCK, LURE, DURABILITY, MENDING};
		Enchantment swordEnchants[] = {MENDING, DAMAGE_ALL, DAMAGE_ALL, DAMAGE_ALL, DAMAGE_ALL, DAMAGE_ALL, DAMAGE_ARTHROPODS, DAMAGE_ARTHROPODS, DAMAGE_ARTHROPODS, DAMAGE_ARTHROPODS, DAMAGE_ARTHROPODS, DAMAGE_UNDEAD, DAMAGE_UNDEAD, DAMAGE_UNDEAD, DAMAGE_UNDEAD, DAMAGE_UNDEAD, FIRE_ASPECT, FIRE_ASPECT, KNOCKBACK, KNOCKBACK, LOOT_BONUS_MOBS, LOOT_BONUS_MOBS, LOOT_BONUS_MOBS, DURABILITY, DURABILITY, DURABILITY, SWEEPING_EDGE, SWEEPING_EDGE, SWEEPING_EDGE};
		Enchantment sword3Enchants[] = {MENDING, DAMAGE_ALL, DAMAGE_UNDEAD, FIRE_ASPECT, LOOT_BONUS_MOBS, SWEEPING_EDGE};
		Enchantment pickEnchants[] = {DURABILITY, DURABILITY, DURABILITY, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, SILK_TOUCH, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment pick3Enchants[] = {DURABILITY, DIG_SPEED, SILK_TOUCH, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment axeEnchants[] = {DURABILITY, DURABILITY, DURABILITY, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, SILK_TOUCH, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment axe3Enchants[] = {DURABILITY, DIG_SPEED, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment shovelEnchants[] = {DURABILITY, DURABILITY, DURABILITY, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, DIG_SPEED, SILK_TOUCH, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment shovel3Enchants[] = {DURABILITY, DIG_SPEED, SILK_TOUCH, LOOT_BONUS_BLOCKS, MENDING};
		Enchantment hoeEnchants[] = {DURABILITY, DURABILITY, DURABILITY, MENDING};
		Enchantment hoe3Enchants[] = {DURABILITY, MENDING};
		Enchantment bowEnchants[] = {DURABILITY, DURABILITY, DURABILITY, ARROW_INFINITE, ARROW_DAMAGE, ARROW_DAMAGE, ARROW_DAMAGE, ARROW_DAMAGE, ARROW_DAMAGE, ARROW_FIRE, ARROW_KNOCKBACK, ARROW_KNOCKBACK, ARROW_KNOCKBACK, MENDING};
		Enchantment bow3Enchants[] = {DURABILITY, ARROW_INFINITE, ARROW_DAMAGE, ARROW_FIRE, ARROW_KNOCKBACK, MENDING};
		Enchantment helmEnchants[] = {DURABILITY, DURABILITY, DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, THORNS, OXYGEN, OXYGEN, OXYGEN, WATER_WORKER, MENDING};
		Enchantment helm3Enchants[] = {DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, THORNS, OXYGEN, WATER_WORKER, MENDING};
		Enchantment chestEnchants[] = {DURABILITY, DURABILITY, DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, THORNS, MENDING};
		Enchantment chest3Enchants[] = {DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, THORNS, MENDING};
		Enchantment legEnchants[] = {DURABILITY, DURABILITY, DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, THORNS, MENDING};
		Enchantment leg3Enchants[] = {DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, THORNS, MENDING};
		Enchantment bootEnchants[] = {DURABILITY, DURABILITY, DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, PROTECTION_PROJECTILE, THORNS, PROTECTION_FALL, PROTECTION_FALL, PROTECTION_FALL, FROST_WALKER, FROST_WALKER, MENDING};
		Enchantment boot3Enchants[] = {DURABILITY, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE, THORNS, PROTECTION_FALL, FROST_WALKER, MENDING};
		
		@EventHandler
		public void onCraftFishingRod(PrepareItemCraftEvent e) {
			// The result is null when the grid matches no recipe.
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Fishing Rod Tier I
				if (item.getType().equals(Material.FISHING_ROD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Fishing Rod") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(fishingRodEnchants[(int) (Math.random() * fishingRodEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Fishing Rod Tier II
				if (item.getType().equals(Material.FISHING_ROD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Fishing Rod") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(fishingRodEnchants[(int) (Math.random() * fishingRodEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Fishing Rod Tier III
				if (item.getType().equals(Material.FISHING_ROD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Fishing Rod") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {

					//Add random enchants
					item.addUnsafeEnchantment(fishingRod3Enchants[(int) (Math.random() * fishingRod3Enchants.length)], 5);
					}
				// This is written back even when no block matched. Each firing of the event runs
				// the draw again for the current grid.
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern as onCraftFishingRod, for DIAMOND_SWORD results named "Emerald Sword".
		 */
		@EventHandler
		public void onCraftSword(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Sword Tier I
				if (item.getType().equals(Material.DIAMOND_SWORD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Sword") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(swordEnchants[(int) (Math.random() * swordEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Sword Tier II
				if (item.getType().equals(Material.DIAMOND_SWORD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Sword") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(swordEnchants[(int) (Math.random() * swordEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Sword Tier III
				if (item.getType().equals(Material.DIAMOND_SWORD) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Sword") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {

					//Add random enchants
					item.addUnsafeEnchantment(sword3Enchants[(int) (Math.random() * sword3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_PICKAXE results named "Emerald Pickaxe".
		 */
		@EventHandler
		public void onCraftPickaxe(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Pickaxe Tier I
				if (item.getType().equals(Material.DIAMOND_PICKAXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Pickaxe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(pickEnchants[(int) (Math.random() * pickEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Pickaxe Tier II
				if (item.getType().equals(Material.DIAMOND_PICKAXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Pickaxe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(pickEnchants[(int) (Math.random() * pickEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Pickaxe Tier III
				if (item.getType().equals(Material.DIAMOND_PICKAXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Pickaxe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(pick3Enchants[(int) (Math.random() * pick3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_AXE results named "Emerald Axe".
		 */
		@EventHandler
		public void onCraftAxe(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Axe Tier I
				if (item.getType().equals(Material.DIAMOND_AXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Axe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(axeEnchants[(int) (Math.random() * axeEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Axe Tier II
				if (item.getType().equals(Material.DIAMOND_AXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Axe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(axeEnchants[(int) (Math.random() * axeEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Axe Tier III
				if (item.getType().equals(Material.DIAMOND_AXE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Axe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(axe3Enchants[(int) (Math.random() * axe3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_SHOVEL results named "Emerald Spade".
		 */
		@EventHandler
		public void onCraftShovel(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Spade Tier I
				if (item.getType().equals(Material.DIAMOND_SHOVEL) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Spade") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(shovelEnchants[(int) (Math.random() * shovelEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Spade Tier II
				if (item.getType().equals(Material.DIAMOND_SHOVEL) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Spade") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(shovelEnchants[(int) (Math.random() * shovelEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Spade Tier III
				if (item.getType().equals(Material.DIAMOND_SHOVEL) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Spade") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(shovel3Enchants[(int) (Math.random() * shovel3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_HOE results named "Emerald Hoe". Tier I and II draw from
		 * hoeEnchants at levels 1 to 4, and Tier III from hoe3Enchants at level 5.
		 */
		@EventHandler
		public void onCraftHoe(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Hoe Tier I
				if (item.getType().equals(Material.DIAMOND_HOE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Hoe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(hoeEnchants[(int) (Math.random() * hoeEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Hoe Tier II
				if (item.getType().equals(Material.DIAMOND_HOE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Hoe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(hoeEnchants[(int) (Math.random() * hoeEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Hoe Tier III
				if (item.getType().equals(Material.DIAMOND_HOE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Hoe") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(hoe3Enchants[(int) (Math.random() * hoe3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_HELMET results named "Emerald Helmet".
		 */
		@EventHandler
		public void onCraftHelmet(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Helmet Tier I
				if (item.getType().equals(Material.DIAMOND_HELMET) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Helmet") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(helmEnchants[(int) (Math.random() * helmEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Helmet Tier II
				if (item.getType().equals(Material.DIAMOND_HELMET) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Helmet") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(helmEnchants[(int) (Math.random() * helmEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Helmet Tier III
				if (item.getType().equals(Material.DIAMOND_HELMET) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Helmet") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(helm3Enchants[(int) (Math.random() * helm3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_CHESTPLATE results named "Emerald Chestplate".
		 */
		@EventHandler
		public void onCraftChestplate(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Chestplate Tier I
				if (item.getType().equals(Material.DIAMOND_CHESTPLATE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Chestplate") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(chestEnchants[(int) (Math.random() * chestEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Chestplate Tier II
				if (item.getType().equals(Material.DIAMOND_CHESTPLATE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Chestplate") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(chestEnchants[(int) (Math.random() * chestEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Chestplate Tier III
				if (item.getType().equals(Material.DIAMOND_CHESTPLATE) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Chestplate") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(chest3Enchants[(int) (Math.random() * chest3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_LEGGINGS results named "Emerald Leggings".
		 */
		@EventHandler
		public void onCraftLeggings(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Leggings Tier I
				if (item.getType().equals(Material.DIAMOND_LEGGINGS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Leggings") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(legEnchants[(int) (Math.random() * legEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Leggings Tier II
				if (item.getType().equals(Material.DIAMOND_LEGGINGS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Leggings") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					
					//Add random enchants
					item.addUnsafeEnchantment(legEnchants[(int) (Math.random() * legEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Leggings Tier III
				if (item.getType().equals(Material.DIAMOND_LEGGINGS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Leggings") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(leg3Enchants[(int) (Math.random() * leg3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for DIAMOND_BOOTS results named "Emerald Boots".
		 */
		@EventHandler
		public void onCraftBoots(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Boots Tier I
				if (item.getType().equals(Material.DIAMOND_BOOTS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Boots") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(bootEnchants[(int) (Math.random() * bootEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Boots Tier II
				if (item.getType().equals(Material.DIAMOND_BOOTS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Boots") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					//Add random enchants
					item.addUnsafeEnchantment(bootEnchants[(int) (Math.random() * bootEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Boots Tier III
				if (item.getType().equals(Material.DIAMOND_BOOTS) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Boots") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(boot3Enchants[(int) (Math.random() * boot3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
		/**
		 * Same pattern, for BOW results named "Emerald Bow".
		 */
		@EventHandler
		public void onCraftBow(PrepareItemCraftEvent e) {
			ItemStack item = e.getInventory().getResult();
			
			if (item != null && item.hasItemMeta()) {
				//Emerald Bow Tier I
				if (item.getType().equals(Material.BOW) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Bow") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier I")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(bowEnchants[(int) (Math.random() * bowEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Bow Tier II
				if (item.getType().equals(Material.BOW) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Bow") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier II")) {	
					//Add random enchants
					item.addUnsafeEnchantment(bowEnchants[(int) (Math.random() * bowEnchants.length)], (int) (Math.random() * 4) + 1);
					}
				//Emerald Bow Tier III
				if (item.getType().equals(Material.BOW) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().equals("Emerald Bow") && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ChatColor.GOLD + "Tier III")) {
					
					//Add random enchants
					item.addUnsafeEnchantment(bow3Enchants[(int) (Math.random() * bow3Enchants.length)], 5);
					}
				e.getInventory().setResult(item);
			}
		}
		
	public void godPick() {
		Server server = getServer();
		 ItemStack godPick = new ItemStack(Material.DIAMOND_PICKAXE, 1);	
			ItemMeta godPickMeta = godPick.getItemMeta();
			godPickMeta.setDisplayName(ChatColor.RED + "God Pick");
			godPick.setItemMeta(godPickMeta);
			godPick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 9001);
			ShapedRecipe godPickRecipe = new ShapedRecipe(new NamespacedKey(this, "GodPick"), godPick);
			godPickRecipe.shape("NNN", "NSN", " S ");
			godPickRecipe.setIngredient('N', Material.NETHER_STAR);
			godPickRecipe.setIngredient('S', Material.STICK);
			server.addRecipe(godPickRecipe);
	 
	}
	
	/**
	 * Handles "/emeraldtools reload". It always returns true, so Bukkit never prints the command's
	 * usage text, even for wrong or missing arguments. A sender without emeraldtools.reload gets
	 * no reply at all.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("emeraldtools")) {
			if (args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("emeraldtools.reload")) {
						// Order matters. The config is reread first so that onEnable resolves the
						// new materials. Then this plugin's recipes are removed, so the keys are
						// free again when onEnable re-adds recipes under the same names.
						reloadConfig();
						clearRecipes();
						// onEnable registers this listener again and rebuilds every result stack and
						// recipe from the fresh config, so its registration is taken away first.
						HandlerList.unregisterAll((Listener) this);
						onEnable();
						sender.sendMessage(ChatColor.GREEN + "[Emerald Tools] Config reloaded!");
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Registers the three fishing rod tiers. All tiers share one display name, so the gold lore
	 * line is the only thing that tells onCraftFishingRod which tier was crafted. Changing the
	 * name or the lore text here needs the same change there. C is stringItem.
	 */
	public void fishingRodRecipe() {
		Server server = getServer();
		
		//Emerald Fishing Rod Tier I
		EmeraldFishingRod = new ItemStack(Material.FISHING_ROD, 1);		
		ItemMeta EmeraldFishingRodMeta = EmeraldFishingRod.getItemMeta();
		EmeraldFishingRodMeta.setDisplayName("Emerald Fishing Rod");
		EmeraldFishingRodMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1FishingRodlore = new ArrayList<String>();
		Tier1FishingRodlore.add(ChatColor.GOLD + "Tier I");
		Tier1FishingRodlore.add("");
		EmeraldFishingRodMeta.setLore(Tier1FishingRodlore);
		EmeraldFishingRod.setItemMeta(EmeraldFishingRodMeta);		
		// The key's namespace is this plugin's, which clearRecipes relies on to find the recipe
		// again on reload. Keys must stay unique within the plugin.
		ShapedRecipe EmeraldFishingRodRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldFishingRod"), EmeraldFishingRod);
		// Rows run top to bottom. tier1Item lies on the diagonal, stringItem runs down the right
		// column, and the stick sits bottom left.
		EmeraldFishingRodRecipe.shape("  E", " EC", "S C");
		EmeraldFishingRodRecipe.setIngredient('E', tier1Item);
		EmeraldFishingRodRecipe.setIngredient('S', stickItem);
		EmeraldFishingRodRecipe.setIngredient('C', stringItem);
		server.addRecipe(EmeraldFishingRodRecipe);
		
		//Emerald Fishing Rod Tier II
		EmeraldFishingRod2 = new ItemStack(Material.FISHING_ROD, 1);		
		ItemMeta EmeraldFishingRod2Meta = EmeraldFishingRod2.getItemMeta();
		EmeraldFishingRod2Meta.setDisplayName("Emerald Fishing Rod");
		EmeraldFishingRod2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2FishingRodlore = new ArrayList<String>();
		Tier2FishingRodlore.add(ChatColor.GOLD + "Tier II");
		Tier2FishingRodlore.add("");
		Tier2FishingRodlore.add("");
        EmeraldFishingRod2Meta.setLore(Tier2FishingRodlore);
        EmeraldFishingRod2.setItemMeta(EmeraldFishingRod2Meta);
		EmeraldFishingRod2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
        ShapedRecipe EmeraldFishingRod2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldFishingRod2"), EmeraldFishingRod2);
        // Same layout as Tier I, with tier2Item at the tip.
        EmeraldFishingRod2Recipe.shape("  D", " EC", "S C");
        EmeraldFishingRod2Recipe.setIngredient('D', tier2Item);
        EmeraldFishingRod2Recipe.setIngredient('E', tier1Item);
        EmeraldFishingRod2Recipe.setIngredient('S', stickItem);
        EmeraldFishingRod2Recipe.setIngredient('C', stringItem);
        EmeraldFishingRod2.setDurability((short) (EmeraldFishingRod2.getDurability() * 1));
        server.addRecipe(EmeraldFishingRod2Recipe);
        
        //Emerald Fishing Rod Tier III
        EmeraldFishingRod3 = new ItemStack(Material.FISHING_ROD, 1);		
        ItemMeta EmeraldFishingRod3Meta = EmeraldFishingRod3.getItemMeta();
        EmeraldFishingRod3Meta.setDisplayName("Emerald Fishing Rod");
        EmeraldFishingRod3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        ArrayList<String> Tier3FishingRodlore = new ArrayList<String>();
		Tier3FishingRodlore.add(ChatColor.GOLD + "Tier III");
		Tier3FishingRodlore.add("");
		Tier3FishingRodlore.add("");
        EmeraldFishingRod3Meta.setLore(Tier3FishingRodlore);
        EmeraldFishingRod3.setItemMeta(EmeraldFishingRod3Meta);
        ShapedRecipe EmeraldFishingRod3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldFishingRod3"), EmeraldFishingRod3);
        // The tip is tier2Item and the right column is tier3Item in place of string.
        EmeraldFishingRod3Recipe.shape("  D", " EN", "S N");
        EmeraldFishingRod3Recipe.setIngredient('D', tier2Item);
        EmeraldFishingRod3Recipe.setIngredient('N', tier3Item);
        EmeraldFishingRod3Recipe.setIngredient('E', tier1Item);
        EmeraldFishingRod3Recipe.setIngredient('S', stickItem);
        EmeraldFishingRod3.setDurability((short) (EmeraldFishingRod3.getDurability() * 1));
        server.addRecipe(EmeraldFishingRod3Recipe);
	}
		
	/**
	 * Registers the three sword tiers. The display name "Emerald Sword" and the gold tier line
	 * must match the strings tested in onCraftSword exactly. The name carries no colour code, and
	 * the handler compares it as plain text.
	 */
	public void swordRecipe() {
		Server server = getServer();
		
		//Emerald Sword Tier I
		EmeraldSword = new ItemStack(Material.DIAMOND_SWORD, 1);		
		ItemMeta EmeraldSwordMeta = EmeraldSword.getItemMeta();
		EmeraldSwordMeta.setDisplayName("Emerald Sword");
		EmeraldSwordMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Swordlore = new ArrayList<String>();
		Tier1Swordlore.add(ChatColor.GOLD + "Tier I");
		Tier1Swordlore.add("");
		EmeraldSwordMeta.setLore(Tier1Swordlore);
		EmeraldSword.setItemMeta(EmeraldSwordMeta);		
		ShapedRecipe EmeraldSwordRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSword"), EmeraldSword);
		// A vertical line in the middle column: two tier1Item over one stick.
		EmeraldSwordRecipe.shape(" E "," E "," S ");
		EmeraldSwordRecipe.setIngredient('E', tier1Item);
		EmeraldSwordRecipe.setIngredient('S', stickItem);
		server.addRecipe(EmeraldSwordRecipe);
		
		//Emerald Sword Tier II
		EmeraldSword2 = new ItemStack(Material.DIAMOND_SWORD, 1);		
		ItemMeta EmeraldSword2Meta = EmeraldSword2.getItemMeta();
		EmeraldSword2Meta.setDisplayName("Emerald Sword");
		EmeraldSword2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Swordlore = new ArrayList<String>();
		Tier2Swordlore.add(ChatColor.GOLD + "Tier II");
		Tier2Swordlore.add("");
		Tier2Swordlore.add("");
		EmeraldSword2Meta.setLore(Tier2Swordlore);
		EmeraldSword2.setItemMeta(EmeraldSword2Meta);
        EmeraldSword2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldSword2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSword2"), EmeraldSword2);
		// The top tier1Item is swapped for tier2Item.
		EmeraldSword2Recipe.shape(" D ", " E ", " S ");
		EmeraldSword2Recipe.setIngredient('D', tier2Item);
		EmeraldSword2Recipe.setIngredient('E', tier1Item);
		EmeraldSword2Recipe.setIngredient('S', stickItem);
		EmeraldSword2.setDurability((short) (EmeraldSword2.getDurability() * 1));
        server.addRecipe(EmeraldSword2Recipe);
		
		//Emerald Sword Tier III
		EmeraldSword3 = new ItemStack(Material.DIAMOND_SWORD, 1);		
		ItemMeta EmeraldSword3Meta = EmeraldSword3.getItemMeta();
		EmeraldSword3Meta.setDisplayName("Emerald Sword");
		EmeraldSword3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Swordlore = new ArrayList<String>();
		Tier3Swordlore.add(ChatColor.GOLD + "Tier III");
		Tier3Swordlore.add("");
		Tier3Swordlore.add("");
		EmeraldSword3Meta.setLore(Tier3Swordlore);
		EmeraldSword3.setItemMeta(EmeraldSword3Meta);
		ShapedRecipe EmeraldSword3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSword3"), EmeraldSword3);
		// The top row widens to tier2Item, tier1Item and tier3Item.
		EmeraldSword3Recipe.shape("DEN", " E ", " S ");
		EmeraldSword3Recipe.setIngredient('D', tier2Item);
		EmeraldSword3Recipe.setIngredient('N', tier3Item);
		EmeraldSword3Recipe.setIngredient('E', tier1Item);
		EmeraldSword3Recipe.setIngredient('S', stickItem);
		EmeraldSword3.setDurability((short) (EmeraldSword3.getDurability() * 1));
		server.addRecipe(EmeraldSword3Recipe);
	}
	
	/**
	 * Registers the three pickaxe tiers. The name and lore must match onCraftPickaxe.
	 */
	public void pickaxeRecipe() {
		Server server = getServer();
		
		//Emerald Pickaxe Tier I
		EmeraldPickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);		
		ItemMeta EmeraldPickaxeMeta = EmeraldPickaxe.getItemMeta();
		EmeraldPickaxeMeta.setDisplayName("Emerald Pickaxe");
		EmeraldPickaxeMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Picklore = new ArrayList<String>();
		Tier1Picklore.add(ChatColor.GOLD + "Tier I");
		Tier1Picklore.add("");
		EmeraldPickaxeMeta.setLore(Tier1Picklore);
		EmeraldPickaxe.setItemMeta(EmeraldPickaxeMeta);		
		ShapedRecipe EmeraldPickaxeRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldPickaxe"), EmeraldPickaxe);
		EmeraldPickaxeRecipe.shape("EEE", " S ", " S ");
		EmeraldPickaxeRecipe.setIngredient('E', tier1Item);
		EmeraldPickaxeRecipe.setIngredient('S', stickItem);
		server.addRecipe(EmeraldPickaxeRecipe);
		
		//Emerald Pickaxe Tier II
		EmeraldPickaxe2 = new ItemStack(Material.DIAMOND_PICKAXE, 1);		
		ItemMeta EmeraldPickaxe2Meta = EmeraldPickaxe2.getItemMeta();
		EmeraldPickaxe2Meta.setDisplayName("Emerald Pickaxe");
		EmeraldPickaxe2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Picklore = new ArrayList<String>();
		Tier2Picklore.add(ChatColor.GOLD + "Tier II");
		Tier2Picklore.add("");
		Tier2Picklore.add("");
		EmeraldPickaxe2Meta.setLore(Tier2Picklore);
		EmeraldPickaxe2.setItemMeta(EmeraldPickaxe2Meta);
		EmeraldPickaxe2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldPickaxe2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldPickaxe2"), EmeraldPickaxe2);
		// The middle of the head is tier2Item.
		EmeraldPickaxe2Recipe.shape("EDE", " S ", " S ");
		EmeraldPickaxe2Recipe.setIngredient('D', tier2Item);
		EmeraldPickaxe2Recipe.setIngredient('E', tier1Item);
		EmeraldPickaxe2Recipe.setIngredient('S', stickItem);
		EmeraldPickaxe2.setDurability((short) (EmeraldPickaxe.getDurability() * 1));
        server.addRecipe(EmeraldPickaxe2Recipe);
		
		//Emerald Pickaxe Tier III
		EmeraldPickaxe3 = new ItemStack(Material.DIAMOND_PICKAXE, 1);		
		ItemMeta EmeraldPickaxe3Meta = EmeraldPickaxe3.getItemMeta();
		EmeraldPickaxe3Meta.setDisplayName("Emerald Pickaxe");
		EmeraldPickaxe3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Picklore = new ArrayList<String>();
		Tier3Picklore.add(ChatColor.GOLD + "Tier III");
		Tier3Picklore.add("");
		Tier3Picklore.add("");
		EmeraldPickaxe3Meta.setLore(Tier3Picklore);
		EmeraldPickaxe3.setItemMeta(EmeraldPickaxe3Meta);		
		ShapedRecipe EmeraldPickaxe3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldPickaxe3"), EmeraldPickaxe3);
		// The upper handle slot becomes tier3Item.
		EmeraldPickaxe3Recipe.shape("EDE", " N ", " S ");
		EmeraldPickaxe3Recipe.setIngredient('N', tier3Item);
		EmeraldPickaxe3Recipe.setIngredient('D', tier2Item);
		EmeraldPickaxe3Recipe.setIngredient('E', tier1Item);
		EmeraldPickaxe3Recipe.setIngredient('S', stickItem);
		EmeraldPickaxe3.setDurability((short) (EmeraldPickaxe3.getDurability() * 1));
        server.addRecipe(EmeraldPickaxe3Recipe);
	}

	/**
	 * Registers the three axe tiers. The name and lore must match onCraftAxe.
	 */
	public void axeRecipe() {
		Server server = getServer();
		
		//Emerald Axe Tier I
		EmeraldAxe = new ItemStack(Material.DIAMOND_AXE, 1);		
		ItemMeta EmeraldAxeMeta = EmeraldAxe.getItemMeta();
		EmeraldAxeMeta.setDisplayName("Emerald Axe");
		EmeraldAxeMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Axelore = new ArrayList<String>();
		Tier1Axelore.add(ChatColor.GOLD + "Tier I");
		Tier1Axelore.add("");
		EmeraldAxeMeta.setLore(Tier1Axelore);
		EmeraldAxe.setItemMeta(EmeraldAxeMeta);		
		ShapedRecipe EmeraldAxeRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldAxe"), EmeraldAxe);
		EmeraldAxeRecipe.shape("EE ", "ES ", " S ");
		EmeraldAxeRecipe.setIngredient('E', tier1Item);
		EmeraldAxeRecipe.setIngredient('S', stickItem);
		server.addRecipe(EmeraldAxeRecipe);
		
		//Emerald Axe Tier II
		EmeraldAxe2 = new ItemStack(Material.DIAMOND_AXE, 1);		
		ItemMeta EmeraldAxe2Meta = EmeraldAxe2.getItemMeta();
		EmeraldAxe2Meta.setDisplayName("Emerald Axe");
		EmeraldAxe2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Axelore = new ArrayList<String>();
		Tier2Axelore.add(ChatColor.GOLD + "Tier II");
		Tier2Axelore.add("");
		Tier2Axelore.add("");
		EmeraldAxe2Meta.setLore(Tier2Axelore);
		EmeraldAxe2.setItemMeta(EmeraldAxe2Meta);		
		EmeraldAxe2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldAxe2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldAxe2"), EmeraldAxe2);
		// The tier1Item beside the upper stick becomes tier2Item.
		EmeraldAxe2Recipe.shape("EE ", "DS ", " S ");
		EmeraldAxe2Recipe.setIngredient('D', tier2Item);
		EmeraldAxe2Recipe.setIngredient('E', tier1Item);
		EmeraldAxe2Recipe.setIngredient('S', stickItem);
		EmeraldAxe2.setDurability((short) (EmeraldAxe2.getDurability() * 1));
        server.addRecipe(EmeraldAxe2Recipe);
		
		//Emerald Axe Tier III
		EmeraldAxe3 = new ItemStack(Material.DIAMOND_AXE, 1);		
		ItemMeta EmeraldAxe3Meta = EmeraldAxe3.getItemMeta();
		EmeraldAxe3Meta.setDisplayName("Emerald Axe");
		EmeraldAxe3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Axelore = new ArrayList<String>();
		Tier3Axelore.add(ChatColor.GOLD + "Tier III");
		Tier3Axelore.add("");
		Tier3Axelore.add("");
		EmeraldAxe3Meta.setLore(Tier3Axelore);
		EmeraldAxe3.setItemMeta(EmeraldAxe3Meta);		
		ShapedRecipe EmeraldAxe3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldAxe3"), EmeraldAxe3);
		// The top-left tier1Item becomes tier3Item as well.
		EmeraldAxe3Recipe.shape("NE ", "DS ", " S ");
		EmeraldAxe3Recipe.setIngredient('D', tier2Item);
		EmeraldAxe3Recipe.setIngredient('N', tier3Item);
		EmeraldAxe3Recipe.setIngredient('E', tier1Item);
		EmeraldAxe3Recipe.setIngredient('S', stickItem);
		EmeraldAxe3.setDurability((short) (EmeraldAxe3.getDurability() * 1));
        server.addRecipe(EmeraldAxe3Recipe);
	}
	
	/**
	 * Registers the three spade tiers. The name is "Emerald Spade", not shovel, and onCraftShovel
	 * tests that exact text.
	 */
	public void shovelRecipe() {
		Server server = getServer();
		
		//Emerald Spade Tier I
		EmeraldSpade = new ItemStack(Material.DIAMOND_SHOVEL, 1);		
		ItemMeta EmeraldSpadeMeta = EmeraldSpade.getItemMeta();
		EmeraldSpadeMeta.setDisplayName("Emerald Spade");
		EmeraldSpadeMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Spadelore = new ArrayList<String>();
		Tier1Spadelore.add(ChatColor.GOLD + "Tier I");
		Tier1Spadelore.add("");
		EmeraldSpadeMeta.setLore(Tier1Spadelore);
		EmeraldSpade.setItemMeta(EmeraldSpadeMeta);		
		ShapedRecipe EmeraldSpadeRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSpade"), EmeraldSpade);
		EmeraldSpadeRecipe.shape(" E ", " S ", " S ");
		EmeraldSpadeRecipe.setIngredient('E', tier1Item);
		EmeraldSpadeRecipe.setIngredient('S', stickItem);
		server.addRecipe(EmeraldSpadeRecipe);
		
		//Emerald Spade Tier II
		EmeraldSpade2 = new ItemStack(Material.DIAMOND_SHOVEL, 1);		
		ItemMeta EmeraldSpade2Meta = EmeraldSpade2.getItemMeta();
		EmeraldSpade2Meta.setDisplayName("Emerald Spade");
		EmeraldSpade2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Spadelore = new ArrayList<String>();
		Tier2Spadelore.add(ChatColor.GOLD + "Tier II");
		Tier2Spadelore.add("");
		Tier2Spadelore.add("");
		EmeraldSpade2Meta.setLore(Tier2Spadelore);
		EmeraldSpade2.setItemMeta(EmeraldSpade2Meta);		
		EmeraldSpade2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldSpade2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSpade2"), EmeraldSpade2);
		// tier2Item sits to the left of the tier1Item head.
		EmeraldSpade2Recipe.shape("DE ", " S ", " S ");
		EmeraldSpade2Recipe.setIngredient('D', tier2Item);
		EmeraldSpade2Recipe.setIngredient('E', tier1Item);
		EmeraldSpade2Recipe.setIngredient('S', stickItem);
		EmeraldSpade2.setDurability((short) (EmeraldSpade2.getDurability() * 1));
        server.addRecipe(EmeraldSpade2Recipe);
		
		//Emerald Spade Tier III
		EmeraldSpade3 = new ItemStack(Material.DIAMOND_SHOVEL, 1);		
		ItemMeta EmeraldSpade3Meta = EmeraldSpade3.getItemMeta();
		EmeraldSpade3Meta.setDisplayName("Emerald Spade");
		EmeraldSpade3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Spadelore = new ArrayList<String>();
		Tier3Spadelore.add(ChatColor.GOLD + "Tier III");
		Tier3Spadelore.add("");
		Tier3Spadelore.add("");
		EmeraldSpade3Meta.setLore(Tier3Spadelore);
		EmeraldSpade3.setItemMeta(EmeraldSpade3Meta);		
		ShapedRecipe EmeraldSpade3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldSpade3"), EmeraldSpade3);
		// The head row spans tier2Item, tier1Item and tier3Item.
		EmeraldSpade3Recipe.shape("DEN", " S ", " S ");
		EmeraldSpade3Recipe.setIngredient('N', tier3Item);
		EmeraldSpade3Recipe.setIngredient('D', tier2Item);
		EmeraldSpade3Recipe.setIngredient('E', tier1Item);
		EmeraldSpade3Recipe.setIngredient('S', stickItem);
		EmeraldSpade3.setDurability((short) (EmeraldSpade3.getDurability() * 1));
        server.addRecipe(EmeraldSpade3Recipe);
	}
	
	/**
	 * Registers the three hoe tiers. The name and lore must match onCraftHoe.
	 */
	public void hoeRecipe() {
		Server server = getServer();

		//Emerald Hoe Tier I
		EmeraldHoe = new ItemStack(Material.DIAMOND_HOE, 1);		
		ItemMeta EmeraldHoeMeta = EmeraldHoe.getItemMeta();
		EmeraldHoeMeta.setDisplayName("Emerald Hoe");
		EmeraldHoeMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Hoelore = new ArrayList<String>();
		Tier1Hoelore.add(ChatColor.GOLD + "Tier I");
		Tier1Hoelore.add("");
		EmeraldHoeMeta.setLore(Tier1Hoelore);
		EmeraldHoe.setItemMeta(EmeraldHoeMeta);		
		ShapedRecipe EmeraldHoeRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHoe"), EmeraldHoe);
		EmeraldHoeRecipe.shape("EE ", " S ", " S ");
		EmeraldHoeRecipe.setIngredient('E', tier1Item);
		EmeraldHoeRecipe.setIngredient('S', stickItem);
		server.addRecipe(EmeraldHoeRecipe);
		
		//Emerald Hoe Tier II
		EmeraldHoe2 = new ItemStack(Material.DIAMOND_HOE, 1);		
		ItemMeta EmeraldHoe2Meta = EmeraldHoe2.getItemMeta();
		EmeraldHoe2Meta.setDisplayName("Emerald Hoe");
		EmeraldHoe2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Hoelore = new ArrayList<String>();
		Tier2Hoelore.add(ChatColor.GOLD + "Tier II");
		Tier2Hoelore.add("");
		Tier2Hoelore.add("");
		EmeraldHoe2Meta.setLore(Tier2Hoelore);
		EmeraldHoe2.setItemMeta(EmeraldHoe2Meta);		
		EmeraldHoe2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldHoe2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHoe2"), EmeraldHoe2);
		// The second head slot becomes tier2Item.
		EmeraldHoe2Recipe.shape("ED ", " S ", " S ");
		EmeraldHoe2Recipe.setIngredient('D', tier2Item);
		EmeraldHoe2Recipe.setIngredient('E', tier1Item);
		EmeraldHoe2Recipe.setIngredient('S', stickItem);
		EmeraldHoe2.setDurability((short) (EmeraldHoe2.getDurability() * 1));
        server.addRecipe(EmeraldHoe2Recipe);
		
	
		//Emerald Hoe Tier III
		EmeraldHoe3 = new ItemStack(Material.DIAMOND_HOE, 1);		
		ItemMeta EmeraldHoe3Meta = EmeraldHoe3.getItemMeta();
		EmeraldHoe3Meta.setDisplayName("Emerald Hoe");
		EmeraldHoe3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Hoelore = new ArrayList<String>();
		Tier3Hoelore.add(ChatColor.GOLD + "Tier III");
		Tier3Hoelore.add("");
		Tier3Hoelore.add("");
		EmeraldHoe3Meta.setLore(Tier3Hoelore);
		EmeraldHoe3.setItemMeta(EmeraldHoe3Meta);		
		ShapedRecipe EmeraldHoe3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHoe3"), EmeraldHoe3);
		// The upper handle slot becomes tier3Item.
		EmeraldHoe3Recipe.shape("ED ", " N ", " S ");
		EmeraldHoe3Recipe.setIngredient('N', tier3Item);
		EmeraldHoe3Recipe.setIngredient('D', tier2Item);
		EmeraldHoe3Recipe.setIngredient('E', tier1Item);
		EmeraldHoe3Recipe.setIngredient('S', stickItem);
		EmeraldHoe3.setDurability((short) (EmeraldHoe3.getDurability() * 1));
        server.addRecipe(EmeraldHoe3Recipe);
	}
	
	/**
	 * Registers the three helmet tiers. There is no stick ingredient. The name "Emerald Helmet"
	 * must match onCraftHelmet.
	 */
	public void helmetRecipe() {
		Server server = getServer();

		//Emerald Helmet Tier I
		EmeraldHelm = new ItemStack(Material.DIAMOND_HELMET, 1);		
		ItemMeta EmeraldHelmMeta = EmeraldHelm.getItemMeta();
		EmeraldHelmMeta.setDisplayName("Emerald Helmet");
		EmeraldHelmMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Helmlore = new ArrayList<String>();
		Tier1Helmlore.add(ChatColor.GOLD + "Tier I");
		Tier1Helmlore.add("");
		EmeraldHelmMeta.setLore(Tier1Helmlore);
		EmeraldHelm.setItemMeta(EmeraldHelmMeta);	
		ShapedRecipe EmeraldHelmRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHelm"), EmeraldHelm);
		// The third row is blank.
		EmeraldHelmRecipe.shape("EEE", "E E", "   ");
		EmeraldHelmRecipe.setIngredient('E', tier1Item);
		server.addRecipe(EmeraldHelmRecipe);
		
		//Emerald Helmet Tier II
		EmeraldHelm2 = new ItemStack(Material.DIAMOND_HELMET, 1);			
		ItemMeta EmeraldHelm2Meta = EmeraldHelm2.getItemMeta();
		EmeraldHelm2Meta.setDisplayName("Emerald Helmet");
		EmeraldHelm2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Helmlore = new ArrayList<String>();
		Tier2Helmlore.add(ChatColor.GOLD + "Tier II");
		Tier2Helmlore.add("");
		Tier2Helmlore.add("");
		EmeraldHelm2Meta.setLore(Tier2Helmlore);
		EmeraldHelm2.setItemMeta(EmeraldHelm2Meta);		
		EmeraldHelm2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldHelm2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHelm2"), EmeraldHelm2);
		EmeraldHelm2Recipe.shape("EEE", "EDE", "   ");
		EmeraldHelm2Recipe.setIngredient('D', tier2Item);
		EmeraldHelm2Recipe.setIngredient('E', tier1Item);
		EmeraldHelm2.setDurability((short) (EmeraldHelm2.getDurability() * 1));
        server.addRecipe(EmeraldHelm2Recipe);
		
		//Emerald Helmet Tier III
		EmeraldHelm3 = new ItemStack(Material.DIAMOND_HELMET, 1);		
		ItemMeta EmeraldHelm3Meta = EmeraldHelm3.getItemMeta();
		EmeraldHelm3Meta.setDisplayName("Emerald Helmet");
		EmeraldHelm3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Helmlore = new ArrayList<String>();
		Tier3Helmlore.add(ChatColor.GOLD + "Tier III");
		Tier3Helmlore.add("");
		Tier3Helmlore.add("");
		EmeraldHelm3Meta.setLore(Tier3Helmlore);
		EmeraldHelm3.setItemMeta(EmeraldHelm3Meta);
		ShapedRecipe EmeraldHelm3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldHelm3"), EmeraldHelm3);
		// The centre slot of the second row stays empty, and its sides take tier2Item and
		// tier3Item.
		EmeraldHelm3Recipe.shape("EEE", "D N", "   ");
		EmeraldHelm3Recipe.setIngredient('N', tier3Item);
		EmeraldHelm3Recipe.setIngredient('D', tier2Item);
		EmeraldHelm3Recipe.setIngredient('E', tier1Item);
		EmeraldHelm3.setDurability((short) (EmeraldHelm3.getDurability() * 1));
        server.addRecipe(EmeraldHelm3Recipe);
	}

	/**
	 * Registers the three chestplate tiers. The name and lore must match onCraftChestplate.
	 */
	public void chestplateRecipe() {
		Server server = getServer();
		
		//Emerald Chestplate Tier I
		EmeraldChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);		
		ItemMeta EmeraldChestplateMeta = EmeraldChestplate.getItemMeta();
		EmeraldChestplateMeta.setDisplayName("Emerald Chestplate");
		EmeraldChestplateMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Chestlore = new ArrayList<String>();
		Tier1Chestlore.add(ChatColor.GOLD + "Tier I");
		Tier1Chestlore.add("");
		EmeraldChestplateMeta.setLore(Tier1Chestlore);
		EmeraldChestplate.setItemMeta(EmeraldChestplateMeta);		
		ShapedRecipe EmeraldChestplateRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldChestplate"), EmeraldChestplate);
		EmeraldChestplateRecipe.shape("E E", "EEE", "EEE");
		EmeraldChestplateRecipe.setIngredient('E', tier1Item);
		server.addRecipe(EmeraldChestplateRecipe);
		
		//Emerald Chestplate Tier II
		EmeraldChestplate2 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);			
		ItemMeta EmeraldChestplate2Meta = EmeraldChestplate2.getItemMeta();
		EmeraldChestplate2Meta.setDisplayName("Emerald Chestplate");
		EmeraldChestplate2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Chestlore = new ArrayList<String>();
		Tier2Chestlore.add(ChatColor.GOLD + "Tier II");
		Tier2Chestlore.add("");
		Tier2Chestlore.add("");
		EmeraldChestplate2Meta.setLore(Tier2Chestlore);
		EmeraldChestplate2.setItemMeta(EmeraldChestplate2Meta);		
		EmeraldChestplate2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldChestplate2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldChestplate2"), EmeraldChestplate2);
		// The gap in the top row is filled with tier2Item.
		EmeraldChestplate2Recipe.shape("EDE", "EEE", "EEE");
		EmeraldChestplate2Recipe.setIngredient('D', tier2Item);
		EmeraldChestplate2Recipe.setIngredient('E', tier1Item);
		EmeraldChestplate2.setDurability((short) (EmeraldChestplate.getDurability() * 1));
        server.addRecipe(EmeraldChestplate2Recipe);
		
		//Emerald Chestplate Tier III
		EmeraldChestplate3 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);		
		ItemMeta EmeraldChestplate3Meta = EmeraldChestplate3.getItemMeta();
		EmeraldChestplate3Meta.setDisplayName("Emerald Chestplate");
		EmeraldChestplate3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Chestlore = new ArrayList<String>();
		Tier3Chestlore.add(ChatColor.GOLD + "Tier III");
		Tier3Chestlore.add("");
		Tier3Chestlore.add("");
		EmeraldChestplate3Meta.setLore(Tier3Chestlore);
		EmeraldChestplate3.setItemMeta(EmeraldChestplate3Meta);
		ShapedRecipe EmeraldChestplate3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldChestplate3"), EmeraldChestplate3);
		// The centre slot becomes tier3Item.
		EmeraldChestplate3Recipe.shape("EDE", "ENE", "EEE");
		EmeraldChestplate3Recipe.setIngredient('N', tier3Item);
		EmeraldChestplate3Recipe.setIngredient('D', tier2Item);
		EmeraldChestplate3Recipe.setIngredient('E', tier1Item);
		EmeraldChestplate3.setDurability((short) (EmeraldChestplate3.getDurability() * 1));
        server.addRecipe(EmeraldChestplate3Recipe);
	}

	/**
	 * Registers the three leggings tiers. The name and lore must match onCraftLeggings.
	 */
	public void leggingsRecipe() {
		Server server = getServer();
		
		//Emerald Leggings Tier I
		EmeraldLeggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);		
		ItemMeta EmeraldLeggingsMeta = EmeraldLeggings.getItemMeta();
		EmeraldLeggingsMeta.setDisplayName("Emerald Leggings");
		EmeraldLeggingsMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Legslore = new ArrayList<String>();
		Tier1Legslore.add(ChatColor.GOLD + "Tier I");
		Tier1Legslore.add("");
		EmeraldLeggingsMeta.setLore(Tier1Legslore);
		EmeraldLeggings.setItemMeta(EmeraldLeggingsMeta);		
		ShapedRecipe EmeraldLeggingsRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldLeggings"), EmeraldLeggings);
		EmeraldLeggingsRecipe.shape("EEE", "E E", "E E");
		EmeraldLeggingsRecipe.setIngredient('E', tier1Item);
		server.addRecipe(EmeraldLeggingsRecipe);
		
		//Emerald Leggings Tier II
		EmeraldLeggings2 = new ItemStack(Material.DIAMOND_LEGGINGS, 1);			
		ItemMeta EmeraldLeggings2Meta = EmeraldLeggings2.getItemMeta();
		EmeraldLeggings2Meta.setDisplayName("Emerald Leggings");
		EmeraldLeggings2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Legslore = new ArrayList<String>();
		Tier2Legslore.add(ChatColor.GOLD + "Tier II");
		Tier2Legslore.add("");
		Tier2Legslore.add("");
		EmeraldLeggings2Meta.setLore(Tier2Legslore);
		EmeraldLeggings2.setItemMeta(EmeraldLeggings2Meta);			
		EmeraldLeggings2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldLeggings2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldLeggings2"), EmeraldLeggings2);
		EmeraldLeggings2Recipe.shape("EEE", "EDE", "E E");
		EmeraldLeggings2Recipe.setIngredient('D', tier2Item);
		EmeraldLeggings2Recipe.setIngredient('E', tier1Item);
		EmeraldLeggings2.setDurability((short) (EmeraldLeggings2.getDurability() * 1));
        server.addRecipe(EmeraldLeggings2Recipe);
		
		
		//Emerald Leggings Tier III
		EmeraldLeggings3 = new ItemStack(Material.DIAMOND_LEGGINGS, 1);		
		ItemMeta EmeraldLeggings3Meta = EmeraldLeggings3.getItemMeta();
		EmeraldLeggings3Meta.setDisplayName("Emerald Leggings");
		EmeraldLeggings3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Legslore = new ArrayList<String>();
		Tier3Legslore.add(ChatColor.GOLD + "Tier III");
		Tier3Legslore.add("");
		Tier3Legslore.add("");
		EmeraldLeggings3Meta.setLore(Tier3Legslore);
		EmeraldLeggings3.setItemMeta(EmeraldLeggings3Meta);	
		ShapedRecipe EmeraldLeggings3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldLeggings3"), EmeraldLeggings3);
		// The centre and bottom-middle slots take tier2Item and tier3Item.
		EmeraldLeggings3Recipe.shape("EEE", "EDE", "ENE");
		EmeraldLeggings3Recipe.setIngredient('N', tier3Item);
		EmeraldLeggings3Recipe.setIngredient('D', tier2Item);
		EmeraldLeggings3Recipe.setIngredient('E', tier1Item);
		EmeraldLeggings3.setDurability((short) (EmeraldLeggings3.getDurability() * 1));
        server.addRecipe(EmeraldLeggings3Recipe);
	}

	/**
	 * Registers the three boots tiers. The name and lore must match onCraftBoots.
	 */
	public void bootsRecipe() {
		Server server = getServer();
		
		//Emerald Boots Tier I
		EmeraldBoots = new ItemStack(Material.DIAMOND_BOOTS, 1);		
		ItemMeta EmeraldBootsMeta = EmeraldBoots.getItemMeta();
		EmeraldBootsMeta.setDisplayName("Emerald Boots");
		EmeraldBootsMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Bootslore = new ArrayList<String>();
		Tier1Bootslore.add(ChatColor.GOLD + "Tier I");
		Tier1Bootslore.add("");
		EmeraldBootsMeta.setLore(Tier1Bootslore);
		EmeraldBoots.setItemMeta(EmeraldBootsMeta);		
		ShapedRecipe EmeraldBootsRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBoots"), EmeraldBoots);
		EmeraldBootsRecipe.shape("   ", "E E", "E E");
		EmeraldBootsRecipe.setIngredient('E', tier1Item);
		server.addRecipe(EmeraldBootsRecipe);
		
		//Emerald Boots Tier II
		EmeraldBoots2 = new ItemStack(Material.DIAMOND_BOOTS, 1);			
		ItemMeta EmeraldBoots2Meta = EmeraldBoots2.getItemMeta();
		EmeraldBoots2Meta.setDisplayName("Emerald Boots");
		EmeraldBoots2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Bootslore = new ArrayList<String>();
		Tier2Bootslore.add(ChatColor.GOLD + "Tier II");
		Tier2Bootslore.add("");
		Tier2Bootslore.add("");
		EmeraldBoots2Meta.setLore(Tier2Bootslore);
		EmeraldBoots2.setItemMeta(EmeraldBoots2Meta);			
		EmeraldBoots2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldBoots2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBoots2"), EmeraldBoots2);
		// Two rows only, so the shape may sit in the top two or the bottom two rows of the grid.
		EmeraldBoots2Recipe.shape("EDE", "E E");
		EmeraldBoots2Recipe.setIngredient('D', tier2Item);
		EmeraldBoots2Recipe.setIngredient('E', tier1Item);
		EmeraldBoots2.setDurability((short) (EmeraldBoots2.getDurability() * 1));
        server.addRecipe(EmeraldBoots2Recipe);
		
		//Emerald Boots Tier III
		EmeraldBoots3 = new ItemStack(Material.DIAMOND_BOOTS, 1);		
		ItemMeta EmeraldBoots3Meta = EmeraldBoots3.getItemMeta();
		EmeraldBoots3Meta.setDisplayName("Emerald Boots");
		EmeraldBoots3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Bootslore = new ArrayList<String>();
		Tier3Bootslore.add(ChatColor.GOLD + "Tier III");
		Tier3Bootslore.add("");
		Tier3Bootslore.add("");
		EmeraldBoots3Meta.setLore(Tier3Bootslore);
		EmeraldBoots3.setItemMeta(EmeraldBoots3Meta);	
		ShapedRecipe EmeraldBoots3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBoots3"), EmeraldBoots3);
		// Also two rows, so it places the same way as Tier II.
		EmeraldBoots3Recipe.shape("EDE", "ENE");
		EmeraldBoots3Recipe.setIngredient('N', tier3Item);
		EmeraldBoots3Recipe.setIngredient('D', tier2Item);
		EmeraldBoots3Recipe.setIngredient('E', tier1Item);
		EmeraldBoots3.setDurability((short) (EmeraldBoots3.getDurability() * 1));
        server.addRecipe(EmeraldBoots3Recipe);
	}
	
	/**
	 * Registers the three bow tiers. Here S means stringItem, and no stick is used. The name and
	 * lore must match onCraftBow.
	 */
	public void bowRecipe() {
		Server server = getServer();
		
		//Emerald Bow Tier I
		EmeraldBow = new ItemStack(Material.BOW, 1);		
		ItemMeta EmeraldBowMeta = EmeraldBow.getItemMeta();
		EmeraldBowMeta.setDisplayName("Emerald Bow");
		EmeraldBowMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier1Bowlore = new ArrayList<String>();
		Tier1Bowlore.add(ChatColor.GOLD + "Tier I");
		Tier1Bowlore.add("");
		EmeraldBowMeta.setLore(Tier1Bowlore);
		EmeraldBow.setItemMeta(EmeraldBowMeta);		
		ShapedRecipe EmeraldBowRecipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBow"), EmeraldBow);
		EmeraldBowRecipe.shape("SE ", "S E", "SE ");
		EmeraldBowRecipe.setIngredient('E', tier1Item);
		EmeraldBowRecipe.setIngredient('S', stringItem);
		server.addRecipe(EmeraldBowRecipe);
		
		//Emerald Bow Tier II
		EmeraldBow2 = new ItemStack(Material.BOW, 1);			
		ItemMeta EmeraldBow2Meta = EmeraldBow2.getItemMeta();
		EmeraldBow2Meta.setDisplayName("Emerald Bow");
		EmeraldBow2Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier2Bowlore = new ArrayList<String>();
		Tier2Bowlore.add(ChatColor.GOLD + "Tier II");
		Tier2Bowlore.add("");
		Tier2Bowlore.add("");
		EmeraldBow2Meta.setLore(Tier2Bowlore);
		EmeraldBow2.setItemMeta(EmeraldBow2Meta);			
		EmeraldBow2.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ShapedRecipe EmeraldBow2Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBow2"), EmeraldBow2);
		// The tier1Item in the middle of the right column becomes tier2Item.
		EmeraldBow2Recipe.shape("SE ", "S D", "SE ");
		EmeraldBow2Recipe.setIngredient('D', tier2Item);
		EmeraldBow2Recipe.setIngredient('E', tier1Item);
		EmeraldBow2Recipe.setIngredient('S', stringItem);
		EmeraldBow2.setDurability((short) (EmeraldBow2.getDurability() * 1));
        server.addRecipe(EmeraldBow2Recipe);
		
		//Emerald Bow Tier III
		EmeraldBow3 = new ItemStack(Material.BOW, 1);		
		ItemMeta EmeraldBow3Meta = EmeraldBow3.getItemMeta();
		EmeraldBow3Meta.setDisplayName("Emerald Bow");
		EmeraldBow3Meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		ArrayList<String> Tier3Bowlore = new ArrayList<String>();
		Tier3Bowlore.add(ChatColor.GOLD + "Tier III");
		Tier3Bowlore.add("");
		Tier3Bowlore.add("");
		EmeraldBow3Meta.setLore(Tier3Bowlore);
		EmeraldBow3.setItemMeta(EmeraldBow3Meta);	
		ShapedRecipe EmeraldBow3Recipe = new ShapedRecipe(new NamespacedKey(this, "EmeraldBow3"), EmeraldBow3);
		// Top and bottom of the limb become tier2Item and tier3Item (B), and the middle keeps
		// tier1Item.
		EmeraldBow3Recipe.shape("SD ", "S E", "SB ");
		EmeraldBow3Recipe.setIngredient('B', tier3Item);
		EmeraldBow3Recipe.setIngredient('D', tier2Item);
		EmeraldBow3Recipe.setIngredient('E', tier1Item);
		EmeraldBow3Recipe.setIngredient('S', stringItem);
		EmeraldBow3.setDurability((short) (EmeraldBow3.getDurability() * 1));
        server.addRecipe(EmeraldBow3Recipe);
	}
/**
 * saveDefaultConfig runs first so the config file exists before any key is read. All five material
 * keys must be present: getString returns null for a missing key, and toUpperCase then throws.
 * Names are upper-cased because Material constants are upper case. getMaterial returns null for a
 * name that matches no material.
 */
@Override
	public void onEnable() {
        saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		//Materials
		stringItem = Material.getMaterial(getConfig().getString("stringItem").toUpperCase());
		stickItem = Material.getMaterial(getConfig().getString("stickItem").toUpperCase());
		
		// The material fields must be assigned before the recipe methods below, since every one of
		// them reads these fields.
		tier1Item = Material.getMaterial(getConfig().getString("tier1Item").toUpperCase());
		tier2Item = Material.getMaterial(getConfig().getString("tier2Item").toUpperCase());
		tier3Item = Material.getMaterial(getConfig().getString("tier3Item").toUpperCase());
		
		//Recipes
		fishingRodRecipe();
		// Each recipe method registers three keyed recipes. Calling them a second time without
		// clearRecipes would reuse keys that are already registered.
		swordRecipe();
		pickaxeRecipe();
		axeRecipe();
		shovelRecipe();
		hoeRecipe();
		helmetRecipe();
		chestplateRecipe();
		leggingsRecipe();
		bootsRecipe();
		bowRecipe();
	
}
public void onDisable() {

}

/**
 * Removes every server recipe whose key namespace is "emeraldtools". Keys built with new
 * NamespacedKey(this, ...) use the plugin name in lower case as their namespace.
 */
public void clearRecipes() {
			
			Iterator<Recipe> iterator = getServer().recipeIterator();
			
			while(iterator.hasNext()) {
				Recipe recipe = iterator.next();
				
				// Every recipe the iterator returns is cast to Keyed. A recipe type that does not
				// implement Keyed would throw ClassCastException here, after the null check.
				if(recipe != null && ((Keyed) recipe).getKey().getNamespace().equals("emeraldtools")) {
					// Removing through the iterator takes the recipe out of the server's registry
					// during the walk.
					iterator.remove();
				}
			}
	}
}
