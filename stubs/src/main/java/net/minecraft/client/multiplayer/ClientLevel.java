// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }
	public void m_104627_(int id, Entity entity) { entities.put(id, entity); }
}
