/*
 * Loads the mod once for the whole class through Launcher, then checks what registration produced
 * and how each element behaves. It covers registry sizes and filled holders, block drops, and the
 * wither block's power and light. It also covers the ranged items' shots and ammunition,
 * projectile hits, landing and spawn packets, tool repair materials and durability, and the
 * renderer each entity type gets. Every test reads the registries from that single load, so none
 * registers anything again.
 */
package net.mcreator.thesoulands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import launcher.Launcher;
import net.mcreator.thesoulands.block.WitherBlockBlock;
import net.mcreator.thesoulands.item.CosmosSoulItem;
import net.mcreator.thesoulands.item.DiamondRayItem;
import net.mcreator.thesoulands.item.NetherdiamondItem;
import net.mcreator.thesoulands.item.NetheriteRayItem;
import net.mcreator.thesoulands.item.NethervineAxeItem;
import net.mcreator.thesoulands.item.NethervineHoeItem;
import net.mcreator.thesoulands.item.NethervinePickaxeItem;
import net.mcreator.thesoulands.item.NethervineShovelItem;
import net.mcreator.thesoulands.item.NethervineSwordItem;
import net.mcreator.thesoulands.item.OPhoenixAxeItem;
import net.mcreator.thesoulands.item.OPhoenixHoeItem;
import net.mcreator.thesoulands.item.OPhoenixPickaxeItem;
import net.mcreator.thesoulands.item.OPhoenixShovelItem;
import net.mcreator.thesoulands.item.PhoenixItem;
import net.mcreator.thesoulands.item.SapphireRayItem;
import net.mcreator.thesoulands.item.SoulBombItem;
import net.mcreator.thesoulands.item.SoulItem;
import net.mcreator.thesoulands.item.SpearOfTheGodsItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

/** Loads the mod once through the launcher, as Forge would, then runs each job on the stand-in host. */
class TheSoulandsModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs before any test, and every assertion below reads the registries and holders this
		// load fills.
		Launcher.load(TheSoulandsMod.class);
	}

	/** A server player in a new world, holding the item in the main hand. */
	private static ServerPlayerEntity playerHolding(Item item) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		// Slot 0 of field_70462_a is the stack func_184586_b(Hand.MAIN_HAND) returns in these
		// tests, so a test that keeps that stack sees its damage change in place.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item));
		return player;
	}

	/** One press of use, then two ticks of the player; returns what the world holds. */
	private static List<Entity> use(ServerPlayerEntity player) {
		// The shown ranged items only start use in func_77659_a, so any shot comes from the two
		// player ticks that follow.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_70071_h_();
		player.func_70071_h_();
		// Returns the world's own list, not a copy, so a list kept from an earlier call keeps
		// growing as later presses in the same world add shots.
		return player.field_70170_p.entities;
	}

	@Test
	void loadRegistersEveryElementAndFillsItsHolders() throws Exception {
		// Counts after the one load: 3 blocks, 21 items and 7 entity types, the last matching the
		// seven projectile types listed further down.
		assertEquals(3, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(21, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(7, ForgeRegistries.ENTITIES.getValues().size());
		int holders = 0;
		// Reads only the first mod file's scan data, and for each class tagged as an element
		// checks every public field carrying ObjectHolder.
		for (ModFileScanData.AnnotationData annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(TheSoulandsModElements.ModElement.Tag.class)))
				for (Field field : Class.forName(annotation.getClassType().getClassName()).getFields())
					if (field.isAnnotationPresent(ObjectHolder.class)) {
						ResourceLocation id = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
						// A Block-typed field is looked up among blocks and any other among items.
						// The holder must be that exact registered object; for example,
						// NetherdiamondItem.block must equal the item at
						// the_soulands:netherdiamond.
						Object registered = field.getType() == Block.class ? ForgeRegistries.BLOCKS.getValue(id) : ForgeRegistries.ITEMS.getValue(id);
						assertSame(registered, field.get(null), id.toString());
						holders++;
					}
		// 21 counts holder fields of both kinds, so it is not tied to the item count above.
		assertEquals(21, holders);
	}

	@Test
	void blocksDropThemselvesAndTheWitherBlockGivesFullPowerAndLight() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertInstanceOf(BlockItem.class, item);
			// Drops are requested with a fresh state and loot builder, and each block must yield
			// exactly one stack of one of its own same-named BlockItem.
			List<ItemStack> drops = block.func_220076_a(new BlockState(), new LootContext.Builder());
			assertEquals(1, drops.size());
			assertSame(item, drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).count);
		}
		WitherBlockBlock.CustomBlock wither = (WitherBlockBlock.CustomBlock) WitherBlockBlock.block;
		// The wither block must answer true to func_149744_f, 15 from func_180656_a on all six
		// sides, and 15 from its light level function, with null arguments in each call.
		assertTrue(wither.func_149744_f(null));
		for (Direction side : Direction.values())
			assertEquals(15, wither.func_180656_a(null, null, null, side));
		assertEquals(15, wither.properties.lightLevel.applyAsInt(null));
	}

	@Test
	void cosmosSoulFiresOncePerPressAndAddsItsAttackModifiers() {
		ServerPlayerEntity player = playerHolding(CosmosSoulItem.block);
		// With a unit look along x, the asserted motion x of 2 is the whole shot speed.
		player.look = new Vector3d(1, 0, 0);
		// Taken before use so the same stack's damage can be read after the press.
		ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
		List<Entity> shots = use(player);
		assertEquals(1, shots.size());
		AbstractArrowEntity shot = (AbstractArrowEntity) shots.get(0);
		assertSame(CosmosSoulItem.arrow, shot.type);
		assertEquals(11, shot.damage);
		assertEquals(210, shot.knockback);
		assertTrue(shot.critical);
		assertEquals(100, shot.fire);
		assertEquals(2, shot.motion.field_72450_a);
		assertEquals(PickupStatus.DISALLOWED, shot.field_70251_a);
		assertEquals(1, stack.damage);
		assertEquals(100, stack.func_77973_b().maxDamage);
		assertNull(player.func_184600_cs());
		// The same press in a client world must add no entity.
		ServerPlayerEntity onClient = new ServerPlayerEntity(new World(true));
		onClient.field_71071_by.field_70462_a.set(0, new ItemStack(CosmosSoulItem.block));
		assertTrue(use(onClient).isEmpty());

		// Main-hand modifiers are 9 and -2.4 for the two attributes; the off hand gets none.
		assertEquals(9, CosmosSoulItem.block.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_).iterator().next().amount);
		assertEquals(-2.4, CosmosSoulItem.block.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_).iterator().next().amount);
		assertTrue(CosmosSoulItem.block.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void diamondRayTakesADiamondFromTheHandsFirstThenTheInventoryAndNeedsOneUnlessCreative() {
		ServerPlayerEntity player = playerHolding(DiamondRayItem.block);
		ItemStack inInventory = new ItemStack(Items.field_151045_i, 2);
		// Ammunition setup: one diamond in the off hand and a stack of 2 in inventory slot 5.
		player.field_71071_by.offHandInventory.set(0, new ItemStack(Items.field_151045_i));
		player.field_71071_by.field_70462_a.set(5, inInventory);
		// Trace: press 1 takes the off-hand diamond and leaves slot 5 at 2; presses 2 and 3 empty
		// slot 5; press 4 finds no diamond and fires nothing, so the test expects 3 shots and 3
		// damage on the ray.
		List<Entity> shots = use(player);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.offHandInventory.get(0));
		assertEquals(2, inInventory.count);
		use(player);
		use(player);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(5));
		use(player);
		assertEquals(3, shots.size());
		assertEquals(3, player.func_184586_b(Hand.MAIN_HAND).damage);
		AbstractArrowEntity shot = (AbstractArrowEntity) shots.get(0);
		assertEquals(10, shot.damage);
		assertEquals(10, shot.knockback);
		// A shot touching the player through func_70100_b_ must hand back a diamond, which lands
		// in slot 1 beside the ray in slot 0.
		shot.func_70100_b_(player);
		assertSame(Items.field_151045_i, player.field_71071_by.field_70462_a.get(1).func_77973_b());

		ServerPlayerEntity creative = playerHolding(DiamondRayItem.block);
		// This player has no diamonds at all, yet a shot must still appear, with pickup limited to
		// creative.
		creative.field_71075_bZ.field_75098_d = true;
		assertEquals(PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) use(creative).get(0)).field_70251_a);
	}

	@Test
	void netheriteRayUsesOneIngotAndOneOfItsHundredDurabilityAShot() {
		ServerPlayerEntity player = playerHolding(NetheriteRayItem.block);
		ItemStack ingots = new ItemStack(Items.field_234759_km_, 3);
		// Three ingots become two after one press, and the ray's damage goes from 0 to 1 out of a
		// maxDamage of 100.
		player.field_71071_by.field_70462_a.set(1, ingots);
		List<Entity> shots = use(player);
		assertEquals(1, shots.size());
		assertEquals(2, ingots.count);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).damage);
		assertEquals(100, NetheriteRayItem.block.maxDamage);
		assertEquals(100, ((AbstractArrowEntity) shots.get(0)).damage);
		assertEquals(100, ((AbstractArrowEntity) shots.get(0)).knockback);
	}

	@Test
	void soulSoulBombSapphireRayAndSpearOfTheGodsFireTheirOwnProjectiles() {
		Object[][] elements = {{SoulItem.block, SoulItem.arrow}, {SoulBombItem.block, SoulBombItem.arrow}, {SapphireRayItem.block, SapphireRayItem.arrow},
				{SpearOfTheGodsItem.block, SpearOfTheGodsItem.arrow}};
		// Each pair gets a fresh player and world, so exactly one entity means one shot, and its
		// type must be the element's own static arrow.
		for (Object[] element : elements) {
			List<Entity> shots = use(playerHolding((Item) element[0]));
			assertEquals(1, shots.size());
			assertSame(element[1], shots.get(0).type);
		}
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void projectilesLeaveNoArrowAreRemovedInGroundAndSpawnAsTheirItem() {
		Object[][] projectiles = {{CosmosSoulItem.arrow, CosmosSoulItem.block}, {DiamondRayItem.arrow, DiamondRayItem.block},
				{NetheriteRayItem.arrow, NetheriteRayItem.block}, {SoulItem.arrow, SoulItem.block}, {SoulBombItem.arrow, SoulBombItem.block},
				{SapphireRayItem.arrow, SapphireRayItem.block}, {SpearOfTheGodsItem.arrow, SpearOfTheGodsItem.block}};
		for (Object[] projectile : projectiles) {
			EntityType type = (EntityType) projectile[0];
			World world = new World(false);
			ServerPlayerEntity target = new ServerPlayerEntity(world);
			// The target sits at z = 2, and the shot below moves along z at speed 2, so one tick
			// brings it to the target.
			target.z = 2;
			world.func_217376_c(target);
			AbstractArrowEntity shot = (AbstractArrowEntity) type.factory.create(type, world);
			shot.func_70186_c(0, 0, 1, 2, 0);
			shot.func_70071_h_();
			assertTrue(shot.removed);
			// After the hit the shot is removed and the target's arrow count is back to 0, because
			// the hit override takes away the arrow super added.
			assertEquals(0, target.func_85035_bI());

			AbstractArrowEntity landed = (AbstractArrowEntity) type.factory.create(type, world);
			// field_70254_i is set directly instead of flying the shot into a block; one tick must
			// then remove it.
			landed.field_70254_i = true;
			landed.func_70071_h_();
			assertTrue(landed.removed);
			assertSame(projectile[1], ((IRendersAsItem) landed).func_184543_l().func_77973_b());
			// The spawn packet must carry this entity, and the client factory given that packet in
			// a client world must build an entity of the same type.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) landed.func_213297_N();
			assertSame(landed, packet.entity);
			assertSame(type, ((Entity) type.customClientFactory.apply(packet, new World(true))).type);
		}
	}

	@Test
	void rangedShotsAtATargetHeadForItWithTheirItemsValues() {
		World world = new World(false);
		ServerPlayerEntity shooter = new ServerPlayerEntity(world);
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		target.x = 10;
		// These two-argument shoot overloads aim at a target: with the target at x = 10, each shot
		// must move in +x with zero z motion.
		AbstractArrowEntity[] shots = {CosmosSoulItem.shoot(shooter, target), DiamondRayItem.shoot(shooter, target), NetheriteRayItem.shoot(shooter, target)};
		// Expected damage and knockback for each row, in the order of the shots array.
		double[][] values = {{11, 210}, {10, 10}, {100, 100}};
		assertEquals(3, world.entities.size());
		for (int i = 0; i < shots.length; i++) {
			assertTrue(shots[i].motion.field_72450_a > 0);
			assertEquals(0, shots[i].motion.field_72449_c);
			assertEquals(values[i][0], shots[i].damage);
			assertEquals(values[i][1], shots[i].knockback);
		}
	}

	@Test
	void toolsHaveTheirTierAndRepairWithTheirOwnMaterialOnly() {
		ItemStack netherdiamond = new ItemStack(NetherdiamondItem.block);
		ItemStack phoenix = new ItemStack(PhoenixItem.block);
		for (Item tool : new Item[] {NethervineAxeItem.block, NethervineHoeItem.block, NethervinePickaxeItem.block, NethervineShovelItem.block,
				NethervineSwordItem.block}) {
			// Nethervine tools must accept netherdiamond in func_82789_a and refuse phoenix, with
			// maxDamage 100 and fireproof unset.
			assertTrue(tool.func_82789_a(new ItemStack(tool), netherdiamond));
			assertFalse(tool.func_82789_a(new ItemStack(tool), phoenix));
			assertEquals(100, tool.maxDamage);
			assertFalse(tool.fireproof);
		}
		for (Item tool : new Item[] {OPhoenixAxeItem.block, OPhoenixHoeItem.block, OPhoenixPickaxeItem.block, OPhoenixShovelItem.block}) {
			// OPhoenix tools swap the materials, with maxDamage 99999 and fireproof set.
			assertTrue(tool.func_82789_a(new ItemStack(tool), phoenix));
			assertFalse(tool.func_82789_a(new ItemStack(tool), netherdiamond));
			assertEquals(99999, tool.maxDamage);
			assertTrue(tool.fireproof);
		}
	}

	@Test
	void everyProjectileTypeGetsASpriteRendererOfTheClientsItemRenderer() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// The factory for each registered entity type must build a SpriteRenderer that holds
			// the same item renderer func_175599_af returns on the client.
			SpriteRenderer<?> renderer = assertInstanceOf(SpriteRenderer.class, RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager()));
			assertSame(Minecraft.func_71410_x().func_175599_af(), renderer.itemRenderer);
		}
	}
}
