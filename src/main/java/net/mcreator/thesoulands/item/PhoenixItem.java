/*
 * Queues a plain item named phoenix under the same ItemGroup constant as NetherdiamondItem. The
 * holder below is filled from the_soulands:phoenix.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class PhoenixItem extends TheSoulandsModElements.ModElement {
	@ObjectHolder("the_soulands:phoenix")
	public static final Item block = null;

	public PhoenixItem(TheSoulandsModElements instance) {
		// Sort id 117 is the highest in these files, so this supplier is queued after theirs.
		super(instance, 117);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("phoenix"));
	}
}
