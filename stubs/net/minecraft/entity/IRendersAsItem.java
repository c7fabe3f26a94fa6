// Stand-in for Minecraft's IRendersAsItem: the item an entity is drawn as.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
