// Stand-in for the Forge mod launcher (stubs/): loads the mod, starts a server with one player and ticks it.
package host;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.stream.Stream;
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
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Launcher {
    public static MinecraftServer server;
    public static ServerPlayer player;
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        boolean dedicated = args.length > 0 && args[0].equals("dedicated");
        load(dedicated ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        for (Object r : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.MOB_EFFECTS))
            ((ForgeRegistry<?>) r).entries.keySet().forEach(k -> System.out.println(((ForgeRegistry<?>) r).name + " " + k));
        NetworkRegistry.CHANNELS.forEach(c -> { for (int i = 0; i < c.messages.size(); i++) System.out.println("message " + c.name + " #" + i + " " + c.messages.get(i).getSimpleName()); });
        ModLoadingContext.get().configs.forEach((f, spec) -> spec.values.forEach(v -> System.out.println("config " + f + " " + v.path + " = \"" + v.get() + "\"")));
        if (dedicated) {
            HttpServerHolder.start();
            System.out.println("starting dedicated server on port 25565");
            try { start(new DedicatedServer(25565)); }
            catch (RuntimeException e) { System.out.println("server refused to start: " + e.getMessage() + (e.getCause() != null ? ": " + e.getCause().getMessage() : "")); System.exit(1); }
        } else {
            System.out.println("starting integrated server");
            startIntegrated();
            tick(20);
            System.out.println("integrated server running, player " + player.m_142081_() + ", tick " + server.level.m_46467_());
        }
    }

    static class HttpServerHolder {
        static void start() throws java.io.IOException {
            System.setProperty("hero_core_api.ip_lookup", "http://127.0.0.1:" + IpLookup.start().getAddress().getPort() + "/");
        }
    }

    /** Does Forge's part: constructs the @Mod class, registers subscribers, posts the lifecycle events. */
    public static void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        DistExecutor.dist = dist;
        if (dist == Dist.CLIENT) new Minecraft();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (String name : modClasses()) {
            Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) { ModList.get().mods.add(mod.value()); c.getConstructor().newInstance(); }
        }
        for (String name : modClasses()) {
            Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null || !List.of(s.value()).contains(dist)) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new FMLConstructModEvent());
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.MOB_EFFECTS));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new EntityRenderersEvent.AddLayers());
        }
    }

    private static List<String> modClasses() throws Exception {
        List<String> names = new ArrayList<>();
        URL url = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (url.getProtocol().equals("jar")) {
            try (JarFile jar = new JarFile(new File(new URL(url.getPath().substring(0, url.getPath().indexOf("!/"))).toURI()))) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n.replace('/', '.').replace(".class", "")));
            }
        } else {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '.').replace(".class", "")));
            }
        }
        return names;
    }

    private static void start(MinecraftServer s) {
        server = s;
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(s));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(s));
    }

    /** An integrated server with one level and one player, whose client copy is Minecraft's player. */
    public static void startIntegrated() {
        IntegratedServer s = new IntegratedServer();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        player = new ServerPlayer(s.level, UUID.randomUUID());
        s.m_6846_().m_11314_().add(player);
        s.m_129919_().m_184193_().add(new Connection(false));
        s.level.m_7967_(player);
        LocalPlayer local = new LocalPlayer(mc.f_91073_, player.m_142081_());
        local.m_20234_(player.m_142049_());
        mc.f_91073_.m_104627_(local.m_142049_(), local);
        mc.f_91074_ = local;
        start(s);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            if (Minecraft.m_91087_() != null) Minecraft.m_91087_().tick();
        }
    }
}
