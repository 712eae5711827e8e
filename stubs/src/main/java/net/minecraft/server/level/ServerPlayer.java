// Stand-in for Minecraft 1.18.2's ServerPlayer (stubs/).
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, UUID id) { super(level, id); }
}
