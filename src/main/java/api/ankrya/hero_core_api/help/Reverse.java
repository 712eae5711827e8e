/*
 * Keeps up to 100 recent states for each player UUID, fed by record at the end of each player
 * tick. Use rolls a player back to a state a given number of seconds old, restoring position,
 * health or both.
 */
package api.ankrya.hero_core_api.help;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;

// The server records each player's position and health every tick, newest first.
public class Reverse {
	/**
	 * 5 * 20 = 100 entries, which is five seconds at 20 ticks per second.
	 */
	private static final int KEPT_TICKS = 5 * 20;
	/**
	 * An entry is created for each UUID on first record, and this class never removes one.
	 */
	private static final Map<UUID, Deque<State>> HISTORY = new HashMap<>();

	private record State(Vec3 position, float health) {}

	public static void record(TickEvent.PlayerTickEvent event) {
		Player player = event.player;
		if (event.phase != TickEvent.Phase.END || player.f_19853_.f_46443_)
			return;
		Deque<State> states = HISTORY.computeIfAbsent(player.m_142081_(), k -> new ArrayDeque<>());
		states.addFirst(new State(player.m_20182_(), player.m_21223_()));
		// Dropping the oldest state keeps each deque at 100 entries or fewer.
		if (states.size() > KEPT_TICKS)
			states.removeLast();
	}

	public static void Use(Level world, Player player, boolean position, boolean health, int seconds) {
		Deque<State> states = HISTORY.get(player.m_142081_());
		if (world.f_46443_ || states == null || states.isEmpty())
			return;
		// Skips seconds*20 entries, but no further than the oldest one. For example, seconds 3
		// with 40 states recorded skips 39 and uses the oldest, while seconds 0 uses the newest. A
		// negative seconds value makes skip throw.
		State then = states.stream().skip(Math.min(seconds * 20L, states.size() - 1)).findFirst().get();
		if (position)
			player.m_6027_(then.position.f_82479_, then.position.f_82480_, then.position.f_82481_);
		if (health)
			player.m_21153_(then.health);
	}
}
