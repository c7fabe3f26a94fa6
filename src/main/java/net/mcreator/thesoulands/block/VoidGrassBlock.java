/*
 * Declares one block, registered as "void_grass", and its block item. Construction is deferred
 * through two suppliers added in initElements. The item supplier depends on the static holder
 * field, which Forge fills only after the block registers. CustomBlock returns the parent's drops
 * unchanged when there are any; otherwise it returns a single stack of itself.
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
public class VoidGrassBlock extends TheSoulandsModElements.ModElement {

   /**
    * Injected by Forge from the registry entry named here. It stays null before block registration
    * completes.
    */
   @ObjectHolder("the_soulands:void_grass")
   public static final Block block = null;

   public VoidGrassBlock(TheSoulandsModElements instance) {
      super(instance, 4);
   }

   @Override
   public void initElements() {
      elements.blocks.add(() -> new CustomBlock());
      // block.getRegistryName() is read when this lambda runs, not when it is added, so the holder
      // must be populated by then.
      elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
   }

   public static class CustomBlock extends Block {

      public CustomBlock() {
         super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
         setRegistryName("void_grass");
      }

      /**
       * Fixed at 15 regardless of the state, world reader or position passed in.
       */
      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         return 15;
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // A non-empty parent result wins outright. Only an empty list falls through to the
         // one-item self drop below.
         if (!dropsOriginal.isEmpty())
            return dropsOriginal;
         return Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
