// Stand-in start: does what NeoForge and the game do at start for the mod on the classpath, and nothing more. Its main
// prints what loaded, then runs each line of standard input as a command of the one player and prints what the
// player was told.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

public final class StandInHost {
	static {
		// the bus logs through log4j's API; its simple logger writes to the console
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public static ModContainer mod;
	public static MinecraftServer server;
	public static ServerPlayer player;
	public static final List<String> renderers = new ArrayList<>();

	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		List.of(Blocks.AIR, Items.AIR, EntityType.PIG, NeoForgeRegistries.ATTACHMENT_TYPES);
		loadEnchantments();
		List<Class<?>> classes = modClasses();
		// The annotation's side and mod id are never read, so every annotated class is subscribed,
		// unlike FML, which skips classes meant for the other side.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				subscribe(c);
		// Needs a public constructor taking exactly the bus and the container, while FML also
		// accepts other parameter combinations.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, mod = new ModContainer(c.getAnnotation(Mod.class).value()));
		// RegisterEvent fires only for these six registries, unlike NeoForge, which fires it for
		// every registry.
		for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			MOD_BUS.post(new RegisterEvent(key));
		List.of(new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterLayerDefinitions()).forEach(MOD_BUS::post);
		MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> renderers.add(BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> "
				+ provider.create(new EntityRendererProvider.Context(EntityRenderersEvent.LAYERS)).getClass().getSimpleName()));
		MOD_BUS.post(new RegisterMenuScreensEvent());
		// Each config value is set to its default instead of being read from a config file as
		// NeoForge does.
		mod.configs.forEach(spec -> spec.getValues().forEach(StandInHost::loadDefault));
		server = new MinecraftServer();
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher(), new CommandBuildContext()));
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(server.overworld()));
		player = new ServerPlayer(server.overworld(), 4);
		server.getPlayerList().getPlayers().add(player);
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().level = server.overworld();
	}

	private static <T> void loadDefault(ModConfigSpec.ConfigValue<T> value) { value.set(value.getDefault()); }

	/** The vanilla enchantments the mod names, then each data/<ns>/enchantment/<name>.json on the classpath. */
	private static void loadEnchantments() throws Exception {
		BuiltInRegistries.ENCHANTMENT.register(Enchantments.LOOTING.location(), new Enchantment(3));
		var roots = StandInHost.class.getClassLoader().getResources("data");
		while (roots.hasMoreElements()) {
			Path data = Path.of(roots.nextElement().toURI());
			try (Stream<Path> files = Files.walk(data)) {
				// Only max_level is read from each enchantment JSON, while the game parses the
				// whole definition.
				for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("enchantment") && p.toString().endsWith(".json")).toList())
					BuiltInRegistries.ENCHANTMENT.register(ResourceLocation.fromNamespaceAndPath(data.relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", "")),
							new Enchantment(JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("max_level").getAsInt()));
			}
		}
	}

	/** The classes beside this one that are not the stand-in's, as FML would find them in the mod's jar. */
	private static List<Class<?>> modClasses() throws URISyntaxException, java.io.IOException, ClassNotFoundException {
		Path root = Path.of(StandInHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
				if (!name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang.") && !name.startsWith("standin."))
					classes.add(Class.forName(name, false, StandInHost.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Each static @SubscribeEvent method goes to the mod bus for mod-bus events and to the game bus for the rest. */
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent annotation = m.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(m.getModifiers()))
				continue;
			Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
			m.setAccessible(true);
			(IModBusEvent.class.isAssignableFrom(type) ? MOD_BUS : NeoForge.EVENT_BUS).addListener(annotation.priority(), annotation.receiveCanceled(), type, event -> {
				try {
					m.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Mod: " + mod.getModId() + "\nItems: " + ids(BuiltInRegistries.ITEM.keySet()) + "\nBlocks: " + ids(BuiltInRegistries.BLOCK.keySet()));
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> System.out.println("Creative tab " + id + " (" + BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayName().getString() + "): "
				+ String.join(", ", BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().stream().map(s -> s.getItem().toString()).toList())));
		System.out.println("Menus: " + ids(BuiltInRegistries.MENU.keySet()) + "\nEntity renderers: " + String.join(", ", renderers));
		mod.configs.forEach(spec -> spec.getValues().forEach(v -> System.out.println("Config " + String.join(".", v.getPath()) + " = " + v.get())));
		System.out.println("Commands: /" + String.join(", /", server.getCommands().getDispatcher().getRootLiterals()) + "\nType a command (without /) per line; end of input stops the host.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			int told = player.messages.size();
			System.out.println("> " + line);
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
			server.tickServer(() -> false);
			player.messages.subList(told, player.messages.size()).forEach(m -> System.out.println("  " + m.getString()));
		}
	}

	private static String ids(java.util.Set<ResourceLocation> ids) {
		return String.join(", ", ids.stream().filter(id -> id.getNamespace().equals(mod.getModId())).map(ResourceLocation::toString).toList());
	}
}
