// Stand-in for Minecraft 1.18.2's AbstractClientPlayer (stubs/).
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(ClientLevel level, UUID id) { super(level, id); }
    public ResourceLocation m_108560_() { return new ResourceLocation("textures/entity/steve.png"); }
}
