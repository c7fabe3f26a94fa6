// Stand-in for Minecraft's Material: the materials the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151576_e = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151587_i = new Material();
}
