// Stand-in for Minecraft's client.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.world.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Camera camera = new Camera();
	private SoundManager soundManager = new SoundManager();
	private RenderBuffers renderBuffers = new RenderBuffers();
	private EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
	public int attacks;

	public Minecraft() { instance = this; }
	public static Minecraft m_91087_() { return instance; }
	public SoundManager m_91106_() { return soundManager; }
	public RenderBuffers m_91269_() { return renderBuffers; }
	public EntityRenderDispatcher m_91290_() { return dispatcher; }

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91073_.tick();
		soundManager.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// Camera setup is posted on every tick here, whereas Minecraft posts it while rendering
		// each frame.
		EntityViewRenderEvent.CameraSetup setup = new EntityViewRenderEvent.CameraSetup(camera, f_91074_.m_146908_(), 0, 0);
		MinecraftForge.EVENT_BUS.post(setup);
		camera.yaw = setup.getYaw(); camera.pitch = setup.getPitch(); camera.roll = setup.getRoll();
	}

	public boolean scroll(double delta) { return MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollEvent(delta)); }

	public void click(boolean attack) {
		if (MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(attack ? 0 : 1, InteractionHand.MAIN_HAND))) return;
		if (attack) attacks++;
	}
}
