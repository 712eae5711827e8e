// Stand-in for Minecraft 1.18.2's LocalPlayer (stubs/): its input goes through MovementInputUpdateEvent.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends AbstractClientPlayer {
    public Input f_108618_ = new Input();
    public LocalPlayer(ClientLevel level, UUID id) { super(level, id); }
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
        super.m_8119_();
    }
}
