// Stand-in for Minecraft 1.18.2's ClientLevel (stubs/).
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
    public void m_104627_(int id, Entity entity) { entities.put(id, entity); }
}
