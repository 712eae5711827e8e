// Stand-in for Forge's RenderArmEvent.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class RenderArmEvent extends Event {
	private PoseStack poseStack;
	private MultiBufferSource buffers;
	private int light;
	private AbstractClientPlayer player;
	private HumanoidArm arm;
	public RenderArmEvent(PoseStack poseStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm arm) { this.poseStack = poseStack; this.buffers = buffers; this.light = light; this.player = player; this.arm = arm; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public int getPackedLight() { return light; }
	public AbstractClientPlayer getPlayer() { return player; }
	public HumanoidArm getArm() { return arm; }
}
