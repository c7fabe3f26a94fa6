// Stand-in for Minecraft's Entity: position, look vector, eye height, removal and fire.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, look and eye height are plain fields, not derived from rotation and pose, and
 * tick is empty.
 */
public abstract class Entity {
	public final EntityType<?> type;
	public final World field_70170_p;
	public double x, y, z;
	public Vector3d look = new Vector3d(0, 0, 1);
	public float eyeHeight;
	public boolean removed, silent;
	public int fire;

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public Vector3d func_70676_i(float partialTicks) {
		return look;
	}

	public float func_70047_e() {
		return eyeHeight;
	}

	public void func_70106_y() {
		removed = true;
	}

	public void func_70015_d(int fire) {
		this.fire = fire;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70071_h_() {
	}
}
