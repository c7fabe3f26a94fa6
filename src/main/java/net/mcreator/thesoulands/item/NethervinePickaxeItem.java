/*
 * Registers a Nethervine pickaxe on a tier giving 100 uses, mining speed 100, base damage 98,
 * harvest level 100 and enchantability 100. The tier's repair material is the Netherdiamond item.
 */
package net.mcreator.thesoulands.item;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class NethervinePickaxeItem extends TheSoulandsModElements.ModElement {
	/**
	 * Forge's object holder injection sets this to the registered pickaxe after registration;
	 * before that it reads null.
	 */
	@ObjectHolder("the_soulands:nethervine_pickaxe")
	public static final Item block = null;

	public NethervinePickaxeItem(TheSoulandsModElements instance) {
		super(instance, 69);

	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new PickaxeItem(new IItemTier() {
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
						// Evaluated on each call, so the Netherdiamond item field has already been
						// injected when repairs check it.
						return Ingredient.func_193369_a(new ItemStack(NetherdiamondItem.block));
					}
				}, 1, 96f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("nethervine_pickaxe"));
	}
}
