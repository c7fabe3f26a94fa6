/*
 * Builds the mod's elements by reflection from the loader's annotation scan, sorts them, and lets
 * each one queue suppliers into the three public lists that TheSoulandsMod registers later. Every
 * tagged class is constructed before any initElements call runs, so no element sees a half-built
 * set.
 */
package net.mcreator.thesoulands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Finds the mod's elements in the mod file's scan data and collects the suppliers they queue for
 * registration.
 */
public class TheSoulandsModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public TheSoulandsModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			// Walks the annotation data of every mod file in the list, not only this mod's. A
			// tagged class needs a public constructor taking this object, otherwise the wrapped
			// exception aborts construction.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(TheSoulandsModElements.class)
								.newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Sorts ascending by sortid, which fixes the order in which suppliers enter the lists.
		// Collections.sort is stable, so equal ids keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TheSoulandsModElements elements;
		protected final int sortid;

		public ModElement(TheSoulandsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first: sortid 68 against 117 gives -49.
			return this.sortid - other.sortid;
		}
	}
}
