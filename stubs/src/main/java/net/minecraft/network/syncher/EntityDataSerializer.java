// Stand-in for Minecraft 1.18.2's EntityDataSerializer (stubs/).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
