// Stand-in for Forge 40's CapabilityToken (stubs/).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {}
