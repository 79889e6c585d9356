/*
 * Checks how one session splits a provider's mana between receivers on a single tick. The session
 * is registered straight with the manager at a position, with no controller, and the three nodes
 * join it by id. With priorities 5 and 1 and a limit of 300 on the higher one, 1,000 mana splits
 * into 300 and then 700. Nothing is left in the provider or the session.
 */
package dralalix.FoxWhiteTechnologies.wm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaProvider;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;
import dralalix.FoxWhiteTechnologies.util.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WirelessManaSessionTest extends GameTest {

    @BeforeAll
    static void start() {
        boot();
    }

    @Test
    void providerFeedsReceiversByPriorityWithinTheirLimits() {
        WirelessManaManager manager = WirelessManaManager.get(world());
        // registerSession returns the new session's id, which is used to look the session up and
        // to connect each node.
        String id = manager.registerSession(new BlockPos(world(), 0, 70, 0));
        IWirelessManaSession session = manager.getSession(id);

        TileWirelessManaProvider provider = place(ModBlocks.wirelessManaProvider, 2, 65, 0);
        TileWirelessManaReceiver low = place(ModBlocks.wirelessManaReceiver, 4, 65, 0);
        TileWirelessManaReceiver high = place(ModBlocks.wirelessManaReceiver, 6, 65, 0);
        low.setPriority(1);
        high.setPriority(5);
        // The limit of 300 caps what the priority-5 receiver takes per tick, so the rest passes to
        // the priority-1 one.
        high.setTransferLimit(300);
        provider.connect(id);
        low.connect(id);
        high.connect(id);
        provider.recieveMana(1000);

        host.tick(1);

        // All 1,000 is pulled; the higher priority receiver is served first, up to its limit.
        assertEquals(0, provider.getCurrentMana());
        assertEquals(300, high.getCurrentMana());
        assertEquals(700, low.getCurrentMana());
        assertEquals(0, session.getMana());
    }
}
