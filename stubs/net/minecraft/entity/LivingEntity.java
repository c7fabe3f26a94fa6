// Stand-in for Minecraft's LivingEntity: lodged arrows and the active hand, whose item's
// onUsingTick runs on each tick while the hand is active.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private int arrowCount;
	private Hand activeHand;
	private int useCount;

	protected LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		activeHand = hand;
		useCount = stack.func_77973_b().func_77626_a(stack);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		activeHand = null;
		useCount = 0;
	}

	/** The break animation is drawing only. */
	public void func_213334_d(Hand hand) {
	}

	@Override
	public void func_70071_h_() {
		if (activeHand != null) {
			ItemStack stack = func_184586_b(activeHand);
			// The use never finishes at zero here; Minecraft then completes the item's use.
			stack.func_77973_b().onUsingTick(stack, this, --useCount);
		}
	}
}
