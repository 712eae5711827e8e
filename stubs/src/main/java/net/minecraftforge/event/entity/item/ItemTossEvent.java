// Stand-in for Forge 40's ItemTossEvent (stubs/).
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ItemTossEvent extends Event {
    private final ItemEntity item;
    private final Player player;
    public ItemTossEvent(ItemEntity item, Player player) { this.item = item; this.player = player; }
    public ItemEntity getEntityItem() { return item; }
    public Player getPlayer() { return player; }
}
