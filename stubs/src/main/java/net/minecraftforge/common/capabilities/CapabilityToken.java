// Stand-in for Forge's CapabilityToken (stubs/).
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {}
