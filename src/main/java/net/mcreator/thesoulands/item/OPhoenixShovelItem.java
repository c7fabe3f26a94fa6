/*
 * Registers a Phoenix shovel whose tier gives 99999 uses, speed, harvest level and enchantability
 * and base damage 99997. It is repaired with the Phoenix item and has the extra func_234689_a_
 * properties call of the Phoenix set.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class OPhoenixShovelItem extends TheSoulandsModElements.ModElement {
	/**
	 * Filled with the registered shovel by Forge's object holder injection, and null before that.
	 */
	@ObjectHolder("the_soulands:o_phoenix_shovel")
	public static final Item block = null;

	public OPhoenixShovelItem(TheSoulandsModElements instance) {
		super(instance, 121);

	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ShovelItem(new IItemTier() {
					public int func_200926_a() {
						return 99999;
					}

					public float func_200928_b() {
						return 99999f;
					}

					public float func_200929_c() {
						return 99997f;
					}

					public int func_200925_d() {
						return 99999;
					}

					public int func_200927_e() {
						return 99999;
					}

					public Ingredient func_200924_f() {
						// Built lazily on each call, so the Phoenix item field is read only after
						// it has been injected.
						return Ingredient.func_193369_a(new ItemStack(PhoenixItem.block));
					}
				}, 1f, 96f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
				}.setRegistryName("o_phoenix_shovel"));
	}
}
