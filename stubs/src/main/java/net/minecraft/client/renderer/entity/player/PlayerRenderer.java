// Stand-in for Minecraft's PlayerRenderer.
package net.minecraft.client.renderer.entity.player;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
	public int bodies, rightArms, leftArms;
	public PlayerRenderer(EntityRendererProvider.Context context) { super(context); }
	public ResourceLocation m_5478_(AbstractClientPlayer player) { return player.m_108560_(); }
	public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		// Counts a render that is not cancelled, and Forge also posts RenderPlayerEvent.Post
		// afterwards, which this stub never does.
		if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, poseStack, buffer, light))) bodies++;
	}
	public void m_117770_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) { rightArms++; }
	public void m_117813_(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) { leftArms++; }
}
