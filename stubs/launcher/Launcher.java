// The launcher: Forge's loading part on the stand-in host, and no more. It scans the classpath entry
// that holds the @Mod class, constructs that class with its mod id as the loading namespace, posts the
// registry events for blocks, items and entity types, filling the object holders after each, and
// then, as a client, posts model registration.
package launcher;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class Launcher {
	/** Loads the mod named by the first argument and prints what it registered. */
	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]));
		for (ForgeRegistry<?> registry : new ForgeRegistry<?>[] {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES})
			System.out.println(registry.superType.getSimpleName() + ": "
					+ registry.getValues().stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.joining(" ")));
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println(type.getRegistryName() + " renderer: "
					+ RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager()).getClass().getName());
	}

	public static Object load(Class<?> modClass) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()))) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList()))
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type classType;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						classType = Type.getObjectType(name);
						scanData.classes.add(classType.getClassName());
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						// Only class annotations are recorded here, while Forge's scan also
						// records those on fields and methods.
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
						return null;
					}
				}, ClassReader.SKIP_CODE);
		}
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.get().activeNamespace = modClass.getAnnotation(Mod.class).value();
		Object mod = modClass.getConstructor().newInstance();
		register(ForgeRegistries.BLOCKS, scanData.classes, modClass.getClassLoader());
		register(ForgeRegistries.ITEMS, scanData.classes, modClass.getClassLoader());
		register(ForgeRegistries.ENTITIES, scanData.classes, modClass.getClassLoader());
		FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
		return mod;
	}

	/** Posts the registry's event, then sets every static holder of its type to the registered object. */
	private static <V extends ForgeRegistryEntry<V>> void register(ForgeRegistry<V> registry, List<String> classes, ClassLoader loader) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (String name : classes)
			for (Field field : Class.forName(name, false, loader).getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				// Only fields with their own @ObjectHolder are filled, and its value is read as a
				// whole id; Forge also fills the fields of a class-level holder.
				if (holder != null && registry.superType.isAssignableFrom(field.getType())) {
					// Initialised first, so that its static initialiser cannot reset the holder later.
					Class.forName(name, true, loader);
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation(holder.value())));
				}
			}
	}
}
