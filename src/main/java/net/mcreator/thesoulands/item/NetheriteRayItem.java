/*
 * Defines a ranged weapon item and the projectile entity it fires. On right-click, ItemRanged
 * starts a bow-style use. On the server, onUsingTick then looks for the ammo item, first in the
 * hands and then in the main inventory. It fires through the first shoot overload, wears the
 * weapon and uses up ammo unless the player is in creative, and then ends the use.
 * ArrowCustomEntity is the projectile, built from the static arrow type, and it is removed once it
 * lands. The second shoot overload aims from any living entity at a given target with fixed stats.
 */
package net.mcreator.thesoulands.item;

import java.util.Random;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.mcreator.thesoulands.entity.renderer.NetheriteRayRenderer;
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
public class NetheriteRayItem extends TheSoulandsModElements.ModElement {
	/**
	 * Forge's object holder injection sets this to the registered item, so it is null until item
	 * registration has run; the projectile's render stack reads it.
	 */
	@ObjectHolder("the_soulands:netherite_ray")
	public static final Item block = null;
	/**
	 * Projectile type used by both shoot overloads and by the packet constructor. It has a 0.5 by
	 * 0.5 hitbox, is tracked within 64 blocks and sends updates every tick with velocity, and the
	 * client factory builds it from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_netherite_ray").setRegistryName("projectile_netherite_ray");

	public NetheriteRayItem(TheSoulandsModElements instance) {
		super(instance, 84);
		// Hooks the renderer's model handler onto the mod event bus while this element is
		// constructed, so it is in place for that bus's events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NetheriteRayRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier delays creating the item until the element list is read; the entity type is
		// already built, so its supplier just returns the static field.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * Weapon item: one stack, 100 durability, and a bow-style hold that onUsingTick turns into a
	 * single shot.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			setRegistryName("netherite_ray");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand as in use so the game calls onUsingTick; it reports SUCCESS with the
			// held stack even when there is no ammo.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The use may last up to 72000 ticks, but onUsingTick ends it after its first call.
			return 72000;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Always shows the enchantment glint, whatever the stack holds.
			return true;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a server-side player fires, so the projectile and the ammo change happen once
			// rather than also on the client.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Checks the hands for the ammo item first; a result that is the shared EMPTY
				// stack sends control to the inventory scan below.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == Items.field_234759_km_);
				if (stack == ItemStack.field_190927_a) {
					// Walks the main inventory in slot order and keeps the first match, so the
					// lowest slot holding ammo pays for the shot.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_234759_km_) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire with no ammo at all; anyone else fires only if a stack was
				// found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// With power 1 the projectile flies at speed 2 with damage 100 and knockback
					// 100; the item's shared random only varies the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 100, 100);
					// Costs the weapon one durability point; if it breaks, the break effect is
					// sent for the hand in use, so 100 durability gives about 100 shots.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Creative shots can be picked up only by creative players, so they never
						// turn into free ammo for others.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo item type takes damage, a unit is spent only when its
						// durability runs out, and otherwise one unit is taken per shot.
						if (new ItemStack(Items.field_234759_km_).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								// Resets damage so the next unit in the stack starts at full
								// durability.
								stack.func_196085_b(0);
								// An emptied stack is removed from the inventory.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Ends the use at once, shot or no shot, so each right-click fires at most once.
				entity.func_184597_cx();
			}
		}
	}
	/**
	 * The IRendersAsItem interface is kept only on the client, where item rendering exists.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor called by the custom client factory; it ignores the packet and
		 * always uses the static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// Uses Forge's spawn packet so that clients can create this modded entity type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Draws the projectile as the weapon's own item, read from the injected block field.
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack given when the projectile is picked up: one unit of the ammo item.
			return new ItemStack(Items.field_234759_km_);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit handling, lowers the target's stuck-arrow count by one, so the
			// hit leaves no visible arrow in the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The projectile is removed on the first tick it is in the ground, so it never stays
			// there.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Fires along the shooter's look vector with no spread. Stats come from the arguments, and the
	 * projectile is made silent, non-critical and set on fire for 100 seconds. The shot sound
	 * plays at the shooter with pitch 1/(r*0.5+1)+power/2. For example, with power 1 and r between
	 * 0 and 1 the pitch falls between about 1.17 and 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The look vector sets the direction and power*2 sets the speed, so power 1 gives speed 2
		// and zero inaccuracy.
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		// The projectile is added to the world before the sound plays; the returned reference lets
		// the caller change its pickup status afterwards.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims from any living entity at a target, with fixed damage 100, knockback 100, speed 2 and
	 * inaccuracy 12, and uses a fresh Random for the pitch.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height, measured from the target's feet.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical part so the shot arcs upward against
		// gravity. For example, dx 3 and dz 4 give distance 5, which raises the aim by 1.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(100);
		entityarrow.func_70240_a(100);
		entityarrow.func_70243_d(false);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
