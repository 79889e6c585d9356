/*
 * Ticks the wireless mana manager once per server world tick, in the END phase, and caches the
 * manager for the last world seen.
 */
package dralalix.FoxWhiteTechnologies.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import dralalix.FoxWhiteTechnologies.wm.WirelessManaManager;

import net.minecraft.world.World;

public class TickEventHandler {
    private WirelessManaManager manager;
    private World lastWorld;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Client worlds and START-phase events are skipped, so the manager ticks only once per
        // server world tick.
        if (!event.world.field_72995_K && event.phase == TickEvent.Phase.END) {
            // The lookup runs again only when the world changes. With several dimensions ticking
            // in turn, the world changes on most events, so the lookup repeats.
            if (lastWorld != event.world) {
                lastWorld = event.world;
                manager = WirelessManaManager.get(event.world);
            }
            // A null result from get skips the tick and keeps the cached world, so no lookup is
            // retried until another world ticks.
            if (manager != null) {
                manager.tick();
            }
        }
    }
}
