/*
 * Declares one block, registered as "wither_block", and its block item, using the same
 * two-supplier registration as the other block elements. CustomBlock's property chain passes a
 * state lambda returning 15 and two always-true predicates. Several overrides return constants for
 * any input: 15 from two int methods and true from the boolean ones, including canConnectRedstone
 * for every side. Drops fall back to one copy of the block when the parent loot list is empty.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class WitherBlockBlock extends TheSoulandsModElements.ModElement {

   /**
    * Forge fills this field once the named block is registered. Until then it is null.
    */
   @ObjectHolder("the_soulands:wither_block")
   public static final Block block = null;

   public WitherBlockBlock(TheSoulandsModElements instance) {
      super(instance, 57);
   }

   @Override
   public void initElements() {
      elements.blocks.add(() -> new CustomBlock());
      // The registry name is copied from the injected block, so this supplier must run after block
      // registration.
      elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
   }

   public static class CustomBlock extends Block {

      public CustomBlock() {
         // Both three-argument lambdas ignore their state, reader and position and return true in
         // every case.
         super(AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f).func_235838_a_(s -> 15).func_235852_d_((bs, br, bp) -> true)
               .func_235856_e_((bs, br, bp) -> true));
         setRegistryName("wither_block");
      }

      /**
       * Returns 15 for any state and position.
       */
      public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
         return 15;
      }

      /**
       * True for every state; the argument is not consulted.
       */
      public boolean func_149744_f(BlockState state) {
         return true;
      }

      /**
       * Yields 15 no matter which direction or position is queried.
       */
      public int func_180656_a(BlockState blockstate, IBlockReader blockAccess, BlockPos pos, Direction direction) {
         return 15;
      }

      /**
       * Forge hook that reports true for every side, so any neighbouring redstone query sees a
       * connection.
       */
      public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
         return true;
      }

      @Override
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         // Parent drops are returned untouched when present. An empty list becomes a single stack
         // of this block.
         if (!dropsOriginal.isEmpty())
            return dropsOriginal;
         return Collections.singletonList(new ItemStack(this, 1));
      }
   }
}
