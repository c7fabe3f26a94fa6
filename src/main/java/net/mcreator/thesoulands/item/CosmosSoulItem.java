/*
 * Registers a bow-style ranged weapon item and its projectile entity type with the mod's element
 * lists. Using the item on the server fires one projectile along the shooter's look direction,
 * wears the item by one point and ends the use. The projectile renders as the item, can't be
 * picked up, burns, and is removed once it lands in a block. The static arrow type backs every
 * projectile constructor and both shoot overloads, while block is filled by the registry once the
 * item is registered. The second shoot overload aims at a target entity instead of a look vector,
 * with fixed damage and knockback.
 */
package net.mcreator.thesoulands.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Random;

import net.mcreator.thesoulands.TheSoulandsModElements;
import net.mcreator.thesoulands.entity.renderer.CosmosSoulRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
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
public class CosmosSoulItem extends TheSoulandsModElements.ModElement {
	/**
	 * Filled in by Forge's registry with the item registered under this id; it stays null until
	 * registration, and the projectile's client-side item render reads it.
	 */
	@ObjectHolder("the_soulands:cosmos_soul")
	public static final Item block = null;
	/**
	 * One shared entity type for the projectile: a 0.5 by 0.5 box, tracked up to 64 blocks away,
	 * with velocity sent every tick; the custom client factory builds the entity from the spawn
	 * packet on the client.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_cosmos_soul").setRegistryName("projectile_cosmos_soul");
	public CosmosSoulItem(TheSoulandsModElements instance) {
		super(instance, 107);
		// Hooks the renderer's model registration onto the mod event bus as soon as this element
		// is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CosmosSoulRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers, so the item and the entity type are only created or handed over when the
		// element lists are registered.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Combat tab with 100 durability; each shot costs one point, so without anything
			// reducing wear the weapon breaks on its 100th shot.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100));
			setRegistryName("cosmos_soul");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the item; the shot itself happens in onUsingTick, so returning
			// SUCCESS with the held stack is all this step needs.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks keeps the use from timing out by itself, so it ends only when stopped.
			return 72000;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			// Always draws the enchanted glint, whatever the stack holds.
			return true;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Bonuses apply only in the main hand, and other slots get the defaults. Added to a
			// player's base attack damage of 1 and attack speed of 4, the +9 and -2.4 give 10
			// damage and 1.6 attacks per second.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Ranged item modifier", 9, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

		// Fires a projectile on every tick while the item is in use
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the server spawns the projectile, and only a server player can fire it; on
			// clients and for other living entities nothing happens.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Fires along the look direction at power 1 (speed 2) with damage 11 and knockback
				// 210, using the item's shared random for the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 11, 210);
				// Wears the weapon by one; when it breaks, the break animation plays for the hand
				// in use.
				itemstack.func_222118_a(1, entity, e -> {
					e.func_213334_d(entity.func_184600_cs());
				});
				// Nothing can be collected from this projectile.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// Ends the use in the same call, so the shot above happens once for this use
				// rather than on each further tick of holding.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client constructor reached from the spawn packet; the packet's contents are not read
			// and the shared type is used.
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
			// Forge's spawn packet carries the entity to the client so that it is built there
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The projectile is drawn as the weapon item, read from the registry-filled field.
			return new ItemStack(block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// An empty stack, so picking the projectile up yields nothing.
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The hit has already added one to the target's count of stuck arrows; taking one away
			// means no arrow is shown stuck in the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once stuck in a block, the projectile is removed in the same tick instead of lying
			// there.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Spawns a projectile at the shooter along its look vector with zero spread and speed power *
	 * 2, silent, critical and burning for 100 seconds, so it sets struck targets alight. The sound
	 * pitch is 1 / (r * 0.5 + 1) + power / 2, with r from 0 to below 1; at power 1 it falls
	 * between about 1.17 and 1.5.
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
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target entity with fixed damage 11, knockback 210, speed 2 and spread 12, so these
	 * shots scatter, unlike the player's.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
			// Aims 1.1 below the target's eye level.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - entity.func_226277_ct_();
			double dz = target.func_226281_cx_() - entity.func_226281_cx_();
			// The vertical part adds 0.2 times the horizontal distance to raise the arc; with dx 3
			// and dz 4 the distance is 5, so one block is added to the rise.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2, 12);
			entityarrow.func_174810_b(true);
			entityarrow.func_70239_b(11);
			entityarrow.func_70240_a(210);
			entityarrow.func_70243_d(true);
			entityarrow.func_70015_d(100);
			entity.field_70170_p.func_217376_c(entityarrow);
			{
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Pitch here has no power term, so it falls between about 0.67 and 1.
				entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
					SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
			}
			return entityarrow;
	}
}
