// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

public class LocalPlayer extends AbstractClientPlayer {
	public Input f_108618_ = new Input();
	public LocalPlayer(ClientLevel level, UUID id) { super(level, id); }
	public void m_8119_() {
		// Posted from tick here, whereas Minecraft posts it in aiStep after reading input.
		MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
		super.m_8119_();
	}
}
