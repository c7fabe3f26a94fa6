/*
 * Registers a bow-style ranged weapon item that uses diamonds as ammo, together with its
 * projectile entity type. On each use the server looks for a diamond, first in the hands and then
 * in the main inventory. Creative players fire without one, while others fire only if one was
 * found and then spend it, and each shot wears the weapon by one durability point. The projectile
 * renders as the item, burns and removes itself once it lands in a block, and the shared static
 * arrow type backs all its constructors and both shoot overloads. The second shoot overload aims
 * at a target entity with fixed damage and knockback.
 */
package net.mcreator.thesoulands.item;

import java.util.Random;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.mcreator.thesoulands.entity.renderer.DiamondRayRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TheSoulandsModElements.ModElement.Tag
public class DiamondRayItem extends TheSoulandsModElements.ModElement {
	/**
	 * Filled in by Forge's registry once the item with this id is registered; it stays null before
	 * that, and the projectile's client render reads it.
	 */
	@ObjectHolder("the_soulands:diamond_ray")
	public static final Item block = null;
	/**
	 * Shared projectile type: a 0.5 by 0.5 box, tracked up to 64 blocks, with velocity updates
	 * every tick and a client factory that builds the entity from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_diamond_ray").setRegistryName("projectile_diamond_ray");
	public DiamondRayItem(TheSoulandsModElements instance) {
		super(instance, 82);
		// Registers the renderer's model handler on the mod event bus when this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DiamondRayRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creating the item and handing over the entity type until the element
		// lists are registered.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 100, so the durability damage applied each shot breaks the item in the end.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			setRegistryName("diamond_ray");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use; firing and ammo handling happen in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks keeps the use from timing out by itself; it ends when stopped below.
			return 72000;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			// Always shows the enchanted glint.
			return true;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Ammo lookup and firing run only on the server and only for a server player.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Look for a diamond as ammo in the hands first, then in the main inventory
				ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
					return e.func_77973_b() == Items.field_151045_i;
				});
				// Identity check against the shared empty stack, which the held-ammo lookup
				// returns when neither hand holds a diamond.
				if (stack == ItemStack.field_190927_a) {
					// Walks the main inventory slots in order and takes the first diamond stack
					// found; armour and offhand slots are not in this list.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151045_i) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative mode fires even with no ammo found; otherwise a shot needs the stack
				// that was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1 gives speed 2, with damage 10 and knockback 10.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 10, 10);
					// Wears the weapon by one point; when it breaks, the break animation plays for
					// the hand in use.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots leave a projectile that only creative players can
						// collect, and no diamond is spent.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Picks how ammo is spent by whether a fresh diamond stack can take
						// durability damage: if it can, the found stack wears by one and is used
						// up only when that breaks it; if not, one diamond is removed.
						if (new ItemStack(Items.field_151045_i).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							// One diamond per shot; a stack that reaches zero is then removed from
							// the inventory.
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Runs whether or not a shot was fired, so the use ends at once even with no ammo.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client constructor reached from the spawn packet; it ignores the packet's contents
			// and uses the shared type.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the entity through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Drawn as the weapon item, read from the registry-filled field.
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Collecting the projectile gives back one diamond.
			return new ItemStack(Items.field_151045_i);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The hit has already counted one more arrow stuck in the target; subtracting it keeps
			// no arrow shown on the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The projectile is removed in the same tick it sticks in a block.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Spawns a projectile along the shooter's look vector with zero spread and speed power * 2; it
	 * is silent, critical and burns for 100 seconds, so struck targets catch fire.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1.0F).field_72450_a, entity.func_70676_i(1.0F).field_72448_b, entity.func_70676_i(1.0F).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r from 0 to below 1; at power 1 that is
		// between about 1.17 and 1.5.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target entity with fixed damage 10, knockback 10, speed 2 and spread 12; no ammo
	 * is checked or spent on this path.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
			// Aims 1.1 below the target's eye level.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - entity.func_226277_ct_();
			double dz = target.func_226281_cx_() - entity.func_226281_cx_();
			// Adds 0.2 times the horizontal distance to the vertical part to raise the arc; with
			// dx 6 and dz 8 the distance is 10, so two blocks are added.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12);
			entityarrow.func_174810_b(true);
			entityarrow.func_70239_b(10);
			entityarrow.func_70240_a(10);
			entityarrow.func_70243_d(true);
			entityarrow.func_70015_d(100);
			entity.field_70170_p.func_217376_c(entityarrow);
			{
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Without a power term, the pitch falls between about 0.67 and 1.
				entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
					SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
			}
			return entityarrow;
	}
}
