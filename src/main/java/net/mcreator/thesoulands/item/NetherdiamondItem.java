/*
 * Queues a plain item named netherdiamond. Forge fills the holder below from
 * the_soulands:netherdiamond once items are registered, and the holder test checks that match.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class NetherdiamondItem extends TheSoulandsModElements.ModElement {
	@ObjectHolder("the_soulands:netherdiamond")
	public static final Item block = null;

	public NetherdiamondItem(TheSoulandsModElements instance) {
		// Sort id 68 puts this initElements ahead of PhoenixItem's 117.
		super(instance, 68);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i)).setRegistryName("netherdiamond"));
	}
}
