// Stand-in for Minecraft's SoundType: the sound types the mod names.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
}
