// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
	public static EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
	public static EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
}
