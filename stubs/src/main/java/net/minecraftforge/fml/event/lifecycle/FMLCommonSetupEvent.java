// Stand-in for Forge 40's FMLCommonSetupEvent (stubs/).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends FMLConstructModEvent {}
