// Stand-in for Forge's OnlyIn; the launcher always loads as a client.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
