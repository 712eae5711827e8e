// Stand-in for Forge's RenderHandEvent.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class RenderHandEvent extends Event {
	private InteractionHand hand;
	private PoseStack poseStack;
	private MultiBufferSource buffers;
	private int light;
	private float swingProgress, equipProgress;
	private ItemStack stack;
	/**
	 * Partial ticks and pitch are dropped, unlike Forge's event, which exposes both.
	 */
	public RenderHandEvent(InteractionHand hand, PoseStack poseStack, MultiBufferSource buffers, int light, float partialTicks, float interpPitch, float swingProgress, float equipProgress, ItemStack stack) {
		this.hand = hand; this.poseStack = poseStack; this.buffers = buffers; this.light = light; this.swingProgress = swingProgress; this.equipProgress = equipProgress; this.stack = stack;
	}
	public InteractionHand getHand() { return hand; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public int getPackedLight() { return light; }
	public float getSwingProgress() { return swingProgress; }
	public float getEquipProgress() { return equipProgress; }
	public ItemStack getItemStack() { return stack; }
}
