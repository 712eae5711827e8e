// Stand-in for the Forge mod launcher, with a loopback stand-in for the IP lookup service.
package host;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.*;

public class Launcher {
	public static MinecraftServer server;
	public static ServerPlayer player;
	static List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.MOB_EFFECTS);

	public static void main(String[] args) throws Exception {
		boolean dedicated = args.length > 0 && args[0].equals("dedicated");
		load(dedicated ? Dist.DEDICATED_SERVER : Dist.CLIENT);
		for (IForgeRegistry<?> r : registries) ((ForgeRegistry<?>) r).entries.keySet().forEach(k -> System.out.println(((ForgeRegistry<?>) r).name + " " + k));
		NetworkRegistry.CHANNELS.forEach(c -> c.messages.forEach(m -> System.out.println("message " + c.name + " #" + c.messages.indexOf(m) + " " + m.getSimpleName())));
		ModLoadingContext.get().configs.forEach((f, spec) -> spec.values.forEach(v -> System.out.println("config " + f + " " + v.path + " = \"" + v.get() + "\"")));
		if (!dedicated) {
			System.out.println("starting integrated server");
			startIntegrated();
			tick(20);
			System.out.println("integrated server running with player " + player.m_142081_() + " at tick " + server.level.m_46467_());
			return;
		}
		// The IP lookup answers each caller with its own address.
		HttpServer lookup = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		lookup.createContext("/", ex -> {
			// Bound to loopback, so each caller gets a loopback address, never the public one a
			// real lookup service returns.
			byte[] body = ex.getRemoteAddress().getAddress().getHostAddress().getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		lookup.start();
		System.setProperty("hero_core_api.ip_lookup", "http://127.0.0.1:" + lookup.getAddress().getPort() + "/");
		System.out.println("starting dedicated server on port 25565");
		try { start(new DedicatedServer(25565)); }
		catch (RuntimeException e) { System.out.println("server refused to start: " + e.getMessage() + ": " + e.getCause().getMessage()); System.exit(1); }
	}

	// Forge's part: constructs the @Mod class, registers the subscribers, posts the lifecycle events.
	public static void load(Dist dist) throws Exception {
		DistExecutor.dist = dist;
		if (dist == Dist.CLIENT) new Minecraft();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		URI uri = Launcher.class.getResource("/META-INF/mods.toml").toURI();
		if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
		Path root = Path.of(uri).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Path p : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList())
			classes.add(Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader()));
		for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) { ModList.get().mods.add(c.getAnnotation(Mod.class).value()); c.getConstructor().newInstance(); }
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null && Arrays.asList(s.value()).contains(dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new FMLConstructModEvent());
		for (IForgeRegistry<?> r : registries) modBus.post(new RegistryEvent.Register<>(r));
		// Forge follows setup with InterModEnqueueEvent, InterModProcessEvent and
		// FMLLoadCompleteEvent, and none of them is posted here.
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			modBus.post(new FMLClientSetupEvent());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new EntityRenderersEvent.AddLayers());
		}
	}

	static void start(MinecraftServer s) {
		server = s;
		// Forge also posts ServerAboutToStartEvent before these two, and it is never posted here.
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(s));
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(s));
	}

	// An integrated server with one level and one player, whose client copy is Minecraft's player.
	public static void startIntegrated() {
		IntegratedServer s = new IntegratedServer();
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		player = new ServerPlayer(s.level, UUID.randomUUID());
		s.m_6846_().m_11314_().add(player);
		s.m_129919_().m_184193_().add(new Connection(false));
		s.level.m_7967_(player);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.m_142081_());
		mc.f_91074_.m_20234_(player.m_142049_());
		mc.f_91073_.m_104627_(player.m_142049_(), mc.f_91074_);
		start(s);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Client ticks follow server ticks one for one on a single thread, whereas Minecraft
			// runs the integrated server on its own thread.
			server.tickServer();
			if (Minecraft.m_91087_() != null) Minecraft.m_91087_().tick();
		}
	}
}
