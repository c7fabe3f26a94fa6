/*
 * Declares one block, registered as "splr", and a block item for it. initElements queues two
 * suppliers: the first builds CustomBlock, and the second wraps the block in a BlockItem. The
 * second supplier reads the field that Forge fills through the holder annotation, so it relies on
 * the block already being registered. CustomBlock drops whatever the parent loot logic returns, or
 * one copy of itself when that list is empty.
 */
package net.mcreator.thesoulands.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class SplrBlock extends TheSoulandsModElements.ModElement {

   /**
    * Forge's ObjectHolder injects the block registered under this name into the final field. The
    * field reads null until that happens.
    */
   @ObjectHolder("the_soulands:splr")
   public static final Block block = null;

   public SplrBlock(TheSoulandsModElements instance) {
      super(instance, 80);
   }

   @Override
   public void initElements() {
      elements.blocks.add(() -> new CustomBlock());
      // The item copies its registry name from the block. Running this supplier before the holder
      // is filled would dereference null and throw.
      elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
   }

   public static class CustomBlock extends Block {

      public CustomBlock() {
         super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200941_a(5f));
         setRegistryName("splr");
      }

      /**
       * Returns the constant 15 for every state and position, ignoring all of its arguments.
       */
      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         return 15;
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // The fallback runs only when the parent list is empty, so any loot-table result is kept.
         // With no entries, breaking the block yields exactly one item of itself.
         if (!dropsOriginal.isEmpty())
            return dropsOriginal;
         return Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
