// Stand-in for Forge's ItemTossEvent.
package net.minecraftforge.event.entity.item;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class ItemTossEvent extends Event {
	private ItemEntity item;
	private Player player;
	public ItemTossEvent(ItemEntity item, Player player) { this.item = item; this.player = player; }
	public ItemEntity getEntityItem() { return item; }
	public Player getPlayer() { return player; }
}
