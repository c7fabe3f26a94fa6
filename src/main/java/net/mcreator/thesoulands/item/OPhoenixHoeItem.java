/*
 * Registers a Phoenix hoe on the Phoenix tier: 99999 uses, speed, harvest level and
 * enchantability, and base damage 99997. It is repaired with the Phoenix item and shares the extra
 * func_234689_a_ properties call of the Phoenix set.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class OPhoenixHoeItem extends TheSoulandsModElements.ModElement {
	/**
	 * Holds the registered hoe after Forge's object holder injection; null before that.
	 */
	@ObjectHolder("the_soulands:o_phoenix_hoe")
	public static final Item block = null;

	public OPhoenixHoeItem(TheSoulandsModElements instance) {
		super(instance, 122);

	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new HoeItem(new IItemTier() {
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
						// The ingredient is created lazily, after PhoenixItem.block has been
						// injected.
						return Ingredient.func_193369_a(new ItemStack(PhoenixItem.block));
					}
				}, 0, 96f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
				}.setRegistryName("o_phoenix_hoe"));
	}
}
