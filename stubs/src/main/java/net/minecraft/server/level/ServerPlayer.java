// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, UUID id) { super(level, id); }
}
