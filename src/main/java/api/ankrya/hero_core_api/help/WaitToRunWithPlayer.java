/*
 * Runs a Runnable once, after a count of end-phase ticks for one player instance, then unregisters
 * itself. The constructor registers the object on the bus, so creating it is enough to schedule
 * the work. If that player instance never ticks again, the handler stays registered.
 */
package api.ankrya.hero_core_api.help;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WaitToRunWithPlayer {
    Player player;
    Runnable runnable;
    int delayTick;
    IEventBus bus;

    public WaitToRunWithPlayer(IEventBus bus, Runnable runnable, int delayTick, Player player){
        this.runnable = runnable;
        this.delayTick = delayTick;
        this.player = player;
        this.bus = bus;
        bus.register(this);
    }

    public WaitToRunWithPlayer(Runnable runnable, int delayTick, Player player){
        this(MinecraftForge.EVENT_BUS, runnable, delayTick, player);
    }
    
    @SubscribeEvent
    public void tick(TickEvent.PlayerTickEvent event) {
        // The player match is by reference, and only END-phase events count.
        if (event.phase == TickEvent.Phase.END && event.player == player) {
            // Clamped at zero: a delay of 3 runs on the third matching tick, and 0 or a negative
            // value runs on the first.
            delayTick = delayTick > 0 ? delayTick - 1 : 0;
            if (delayTick <= 0) {
                runnable.run();
                // Unregistering after the run means the runnable fires only once.
                bus.unregister(this);
            }
        }
    }
}
