// Stand-in for Forge's MovementInputUpdateEvent.
package net.minecraftforge.client.event;
import net.minecraft.client.player.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class MovementInputUpdateEvent extends Event {
	private Player player;
	private Input input;
	public MovementInputUpdateEvent(Player player, Input input) { this.player = player; this.input = input; }
	public Player getPlayer() { return player; }
	public Input getInput() { return input; }
}
