/*
 * Acts as the mod entry point. Its constructor runs once at load, ties the item, entity and effect
 * registries to the mod event bus, starts GeckoLib, and queues listeners for packet, config and
 * client setup. Every network message goes through one shared channel. addNetworkMessage gives
 * each new message type the next id from a static counter, so both sides must register the same
 * types in the same order for the ids to match. Client setup and server start both pass through
 * TMIMain.
 */
package api.ankrya.hero_core_api;

import api.ankrya.hero_core_api.common.config.DisableRenderHandModConfig;
import api.ankrya.hero_core_api.init.EffectsInit;
import api.ankrya.hero_core_api.init.HeroCoreApiModItems;
import api.ankrya.hero_core_api.init.SourceEntities;
import api.ankrya.hero_core_api.message.MessageLoader;
import api.ankrya.hero_core_api.server.ServerPassport;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod(HeroCoreApiMod.MODID)
public class HeroCoreApiMod {
    public static final Logger LOGGER = LogManager.getLogger(HeroCoreApiMod.class);
    public static final String MODID = "hero_core_api";

    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel is named MODID:MODID. Client and server each accept the other only when its
     * reported protocol string equals "1", so changing PROTOCOL_VERSION makes sides with different
     * values refuse each other.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Next discriminator handed out by addNetworkMessage; it starts at 0 and goes up by one per
     * registration.
     */
    private static int messageID = 0;
    /**
     * Stays null until registerPackets runs on FMLCommonSetupEvent.
     */
    public static MessageLoader messageLoader;

    public HeroCoreApiMod(){
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        HeroCoreApiModItems.REGISTRY.register(modEventBus);
        SourceEntities.REGISTRY.register(modEventBus);
        EffectsInit.REGISTRY.register(modEventBus);

        GeckoLib.initialize();

        // Puts this instance on the Forge game bus so that the @SubscribeEvent method serverStart
        // receives ServerStartedEvent.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::registerPackets);

        modEventBus.addListener(this::registerConfig);

        modEventBus.addListener(this::clientSetup);
        // A static method reference, added to the game bus rather than the mod bus.
        MinecraftForge.EVENT_BUS.addListener(ServerPassport::onServerAboutToStart);

    }

    // 客户端侧初始化
    public void clientSetup(FMLClientSetupEvent event) {
        // FMLClientSetupEvent only fires on the client; serverStart also calls init, so a client
        // that starts a world reaches it from both paths.
        TMIMain.init();
        // 当构建程序在客户端环境中运行时才执行这句
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> TMIMain::initClientHandle);
    }

    public static MinecraftServer server = null;
    @SubscribeEvent
    public void serverStart(ServerStartedEvent event) {
        // The server handle gets the event before init runs, which is the reverse of the order in
        // clientSetup.
        TMIMain.initServerHandle(event);
        TMIMain.init();
    }

    // load packets
    private void registerPackets(FMLCommonSetupEvent setupEvent){
        messageLoader = MessageLoader.getLoader();
        messageLoader.load();
    }

    // 配置文件
    private void registerConfig(final FMLConstructModEvent event){
        // The work is queued from the construct event; it registers a COMMON config backed by
        // DisableRenderHandModConfig.SPEC under the file name renderGeoArmorHand.toml.
        event.enqueueWork(() -> ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DisableRenderHandModConfig.SPEC, "renderGeoArmorHand.toml"));
    }


    /**
     * Registers the type on PACKET_HANDLER with the current messageID and then increments it, so
     * the first call gets id 0 and the second gets 1. Ids depend only on call order.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf,T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer){
        PACKET_HANDLER.registerMessage(messageID,messageType,encoder,decoder,messageConsumer);
        messageID++;
    }
}
