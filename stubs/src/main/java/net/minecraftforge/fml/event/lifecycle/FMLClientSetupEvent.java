// Stand-in for Forge 40's FMLClientSetupEvent (stubs/).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends FMLConstructModEvent {}
