/*
 * Registers a Nethervine axe on a tier with 100 uses, speed 100, base damage 98, harvest level 100
 * and enchantability 100. The tier is repaired with the Netherdiamond item and placed in the same
 * creative tab as the other Nethervine tools.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class NethervineAxeItem extends TheSoulandsModElements.ModElement {
	/**
	 * Filled by Forge's object holder injection after registration; null before that.
	 */
	@ObjectHolder("the_soulands:nethervine_axe")
	public static final Item block = null;

	public NethervineAxeItem(TheSoulandsModElements instance) {
		super(instance, 70);

	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new AxeItem(new IItemTier() {
					public int func_200926_a() {
						return 100;
					}

					public float func_200928_b() {
						return 100f;
					}

					public float func_200929_c() {
						return 98f;
					}

					public int func_200925_d() {
						return 100;
					}

					public int func_200927_e() {
						return 100;
					}

					public Ingredient func_200924_f() {
						// Built on each call, so NetherdiamondItem.block is read after injection
						// has filled it rather than when the tier is created.
						return Ingredient.func_193369_a(new ItemStack(NetherdiamondItem.block));
					}
				}, 1f, 96f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("nethervine_axe"));
	}
}
