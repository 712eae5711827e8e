// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, UUID id) { super(level, id); }
	/**
	 * Always Steve here, whereas Minecraft returns the player's own skin or a default chosen by
	 * UUID.
	 */
	public ResourceLocation m_108560_() { return new ResourceLocation("textures/entity/steve.png"); }
}
