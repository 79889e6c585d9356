/*
 * Drives the wireless mana blocks through player actions in a booted world. A connector item is
 * bound by sneak-using it on a controller, then used on providers and receivers to join them to
 * that controller's session. The helpers keep these steps short: use returns the same connector so
 * calls can chain, bound reads the session id stored on it, and edit types into a screen's text
 * field. Mana moves from providers through the session to receivers on ticks, so tests tick before
 * they read results. Each test works at its own coordinates in the shared world.
 */
package dralalix.FoxWhiteTechnologies.wm;

import static dralalix.FoxWhiteTechnologies.ModBlocks.*;
import static dralalix.FoxWhiteTechnologies.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.tile.wm.*;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import vazkii.botania.common.item.ItemManaTablet;

class WirelessManaNetworkTest extends GameTest {

    @BeforeAll
    static void start() {
        boot();
    }

    static IWirelessManaSession session(String id) {
        // Returns the session with this id from the world's manager. The breaking test expects
        // null once a session has ended.
        return WirelessManaManager.get(world()).getSession(id);
    }

    /** Uses the held connector on the block, sneaking or not. */
    static ItemStack use(ItemStack connector, int x, int y, int z, boolean sneak) {
        player().setHeld(connector);
        // Sneak is set only for this click and cleared afterwards, so later uses default to a
        // plain click.
        player().func_70095_a(sneak);
        player().rightClick(x, y, z, 1);
        player().func_70095_a(false);
        return connector;
    }

    static String bound(ItemStack connector) {
        // The id is the sessionId string in the stack's tag, or null when the stack has no tag at
        // all.
        return connector.func_77978_p() == null ? null : connector.func_77978_p().func_74779_i("sessionId");
    }

    /** Opens the block's screen, clicks the text field at (fx, fy), selects all and types. */
    static GuiContainer edit(int x, int z, int fx, int fy, String text) {
        open(x, 65, z);
        GuiContainer s = host.screen();
        // fx and fy are added to the screen's two origin fields, so callers give positions
        // relative to the screen.
        s.click(s.field_147003_i + fx, s.field_147009_r + fy, 0);
        s.key((char) 1, 0);
        s.type(text);
        return s;
    }

    @Test
    void connectorBindsToControllerSessionConnectsNodesAndManaFlowsOnTicks() {
        TileWirelessManaController c = place(wirelessManaController, -4, 65, 2);
        TileWirelessManaProvider p = place(wirelessManaProvider, -2, 65, 2);
        TileWirelessManaReceiver r = place(wirelessManaReceiver, -6, 65, 2);
        host.tick(1);
        // After one tick the controller's session exists.
        assertNotNull(session(c.getSessionId()));

        // A sneaking use on the controller binds the connector to that controller's session id.
        ItemStack connector = use(new ItemStack(wirelessManaConnector), -4, 65, 2, true);
        assertEquals(c.getSessionId(), bound(connector));
        assertTrue(connector.func_82840_a(player(), false).contains("Session: Without name"));
        // With shift held the hint gives way to the four instruction lines.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        List<String> lines = connector.func_82840_a(player(), false);
        // Shift is released right after reading, so later tooltip reads are not affected.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        assertTrue(lines.contains("Use on a provider or receiver to connect it"));
        assertFalse(lines.contains("Hold Shift for instructions"));
        // Plain uses on the provider and the receiver join both of them to the bound session.
        use(connector, -2, 65, 2, false);
        use(connector, -6, 65, 2, false);

        p.recieveMana(5000); // as a spark or a burst gives it
        host.tick(1);
        // All 5,000 leaves the provider and reaches the receiver within one tick.
        assertEquals(0, p.getCurrentMana());
        assertEquals(5000, r.getCurrentMana());
    }

    @Test
    void controllerSlotsDrainAndFillManaItemsAndUpgradeSetsCapacityNeverBelowTheFloor() {
        TileWirelessManaController c = place(wirelessManaController, -4, 65, -2);
        host.tick(6); // the controller reads the session's capacity every sixth tick
        IWirelessManaSession s = session(c.getSessionId());
        Container k = open(-4, 65, -2);
        // Slot 37 drains: a tablet holding 300,000 empties into the session.
        put(k, 37, ItemManaTablet.withMana(300_000));
        host.tick(1);
        assertEquals(300_000, s.getMana());
        // Slot 38 fills: an empty tablet takes the whole 300,000 back out.
        put(k, 38, ItemManaTablet.withMana(0));
        host.tick(1);
        assertEquals(0, s.getMana());
        assertEquals(300_000, k.func_75139_a(38).func_75211_c().func_77978_p().func_74762_e("mana"));
        // A receiver takes the session's mana at the tick's end; the next tick the fill slot gets
        // only what is left, though the controller's cached mana is not yet refreshed.
        TileWirelessManaReceiver r = place(wirelessManaReceiver, -6, 65, -2);
        r.connect(c.getSessionId());
        // A full tablet in the fill slot can take nothing, so the 200,000 from slot 37 stays in
        // the session for the receiver.
        put(k, 38, ItemManaTablet.withMana(ItemManaTablet.MAX_MANA));
        put(k, 37, ItemManaTablet.withMana(200_000));
        host.tick(1);
        put(k, 38, ItemManaTablet.withMana(0));
        host.tick(1);
        assertEquals(200_000, r.getCurrentMana());
        assertEquals(0, s.getMana());
        assertEquals(0, k.func_75139_a(38).func_75211_c().func_77978_p().func_74762_e("mana"));

        // Damage 3 gives a capacity of 5,000,000.
        put(k, 36, new ItemStack(storageUpgrade, 1, 3));
        assertEquals(5_000_000, s.getMaxMana());
        s.setMana(3_000_000);
        put(k, 36, new ItemStack(storageUpgrade, 1, 0)); // 100,000: below the floor
        // Capacity never drops below 1,000,000, and stored mana is cut to the new capacity:
        // 3,000,000 becomes 1,000,000.
        assertEquals(1_000_000, s.getMaxMana());
        assertEquals(1_000_000, s.getMana());
    }

    @Test
    void controllerScreenDrawsManaAndRenamesSessionAndNodesShowTheName() {
        TileWirelessManaController c = place(wirelessManaController, -4, 65, 4);
        TileWirelessManaProvider p = place(wirelessManaProvider, -2, 65, 4);
        host.tick(1);
        p.connect(c.getSessionId());
        session(c.getSessionId()).setMana(500_000);
        // Six ticks let the controller pick up the 500,000 before its screen is drawn.
        host.tick(6);

        // The name field sits at (170, 65) on the controller screen; typing into it renames the
        // session.
        GuiContainer s = edit(-4, 4, 170, 65, "Main");
        assertEquals("Main", session(c.getSessionId()).getName());
        UtilGui.drawn.clear();
        s.draw(0, 0);
        // With 500,000 stored, the screen must draw a piece from v 240 exactly 99 wide.
        assertTrue(UtilGui.drawn.stream().anyMatch(b -> b.v() == 240 && b.width() == 99));

        open(-2, 65, 4);
        host.mc().field_71466_p.drawn.clear();
        host.screen().draw(0, 0);
        // The provider's own screen must show the session name.
        assertTrue(host.mc().field_71466_p.drawn.contains("Main"));
    }

    @Test
    void nodeConnectedToAnotherSessionLeavesTheOldOne() {
        TileWirelessManaController mine = place(wirelessManaController, -4, 65, 8);
        TileWirelessManaController farm = place(wirelessManaController, 2, 65, 8);
        TileWirelessManaReceiver r = place(wirelessManaReceiver, -6, 65, 8);
        host.tick(1);
        mine.setName("Mine");
        farm.setName("Farm");
        // Each connector is bound by sneaking on a controller and then used on the same receiver,
        // so the receiver ends up on Farm.
        use(use(new ItemStack(wirelessManaConnector), -4, 65, 8, true), -6, 65, 8, false);
        use(use(new ItemStack(wirelessManaConnector), 2, 65, 8, true), -6, 65, 8, false);
        assertEquals("Farm", r.getSessionName());

        session(mine.getSessionId()).setMana(700);
        session(farm.getSessionId()).setMana(300);
        host.tick(1);
        // Only Farm's 300 arrives; Mine's 700 no longer reaches the receiver.
        assertEquals(300, r.getCurrentMana());
        mine.setName("Mine 2");
        // Renaming Mine leaves the receiver's shown name at Farm, so it is no longer tied to that
        // session.
        assertEquals("Farm", r.getSessionName());
    }

    @Test
    void nodeScreenSendsPriorityAndTransferLimit() {
        TileWirelessManaReceiver r = place(wirelessManaReceiver, 2, 65, -4);
        // The priority field is at y 85 and the limit field at y 103. Each edit reopens the screen
        // and replaces the whole field before typing.
        edit(2, -4, 160, 85, "12");
        edit(2, -4, 160, 103, "300");
        assertEquals(12, r.getPriority());
        assertEquals(300, r.getTransferLimit());
    }

    @Test
    void intTextFieldDropsLeadingZerosAndSpacesRejectsNonNumbersAndOverflowAndEmptyIsZero() {
        TileWirelessManaReceiver r = place(wirelessManaReceiver, 4, 65, -4);
        // Typing 007x1 keeps 71: the leading zeros are dropped and x is refused.
        GuiContainer s = edit(4, -4, 160, 85, "007x1");
        GuiContainer.func_146275_d("2 3");
        // Pasting 2 3 drops the space and appends 23, which gives 7123.
        s.key((char) 22, 0); // paste
        host.mc().field_71466_p.drawn.clear();
        s.draw(0, 0);
        assertTrue(host.mc().field_71466_p.drawn.contains("7123"));
        assertEquals(7123, r.getPriority());
        // Four backspaces clear 7123, and the empty field reads as 0.
        for (int i = 0; i < 4; i++) s.key((char) 0, Keyboard.KEY_BACK);
        assertEquals(0, r.getPriority());
        // Each digit is checked as it is added. 214748364 followed by 8 would be 2147483648, past
        // the int maximum 2147483647, so that 8 is refused, and the final 1 then gives 2147483641.
        s.type("21474836481"); // "2147483648" is past the int range
        assertEquals(2147483641, r.getPriority());
    }

    @Test
    void breakingControllerEndsSessionConnectorsClearAndSneakUseOnPlainBlockUnbinds() {
        TileWirelessManaController c = place(wirelessManaController, -4, 65, 6);
        TileWirelessManaProvider p = place(wirelessManaProvider, -2, 65, 6);
        place(wirelessManaController, 2, 65, 6);
        host.tick(1);
        String id = c.getSessionId();
        // live is bound to the controller at x 2, which survives. dead is bound to the one about
        // to be broken and is used on the provider.
        ItemStack live = use(new ItemStack(wirelessManaConnector), 2, 65, 6, true);
        ItemStack dead = use(new ItemStack(wirelessManaConnector), -4, 65, 6, true);
        use(dead, -2, 65, 6, false);
        // use left dead as the held stack, so live is put at index 5 of the player's item array to
        // be checked too.
        player().field_71071_by.field_70462_a[5] = live;

        player().harvest(-4, 65, 6);
        // Breaking the controller removes its session, and the provider reports that it has none.
        assertNull(session(id));
        assertEquals("No session", p.getSessionName());
        host.tick(61); // the connector checks 61 ticks after binding
        assertNull(bound(dead));
        assertNotNull(bound(live));

        // A sneaking use on a block that is not a mana block clears the binding.
        use(live, 2, 64, 6, true);
        assertNull(bound(live));
    }

    @Test
    void saveAndReloadKeepsSessionsManaNamesAndConnections() {
        TileWirelessManaController c = place(wirelessManaController, -4, 65, -6);
        place(wirelessManaProvider, -2, 65, -6);
        place(wirelessManaReceiver, -6, 65, -6);
        host.tick(1);
        String id = c.getSessionId();
        // One connector, bound on the controller, joins the provider and then the receiver.
        use(use(use(new ItemStack(wirelessManaConnector), -4, 65, -6, true), -2, 65, -6, false), -6, 65, -6, false);
        c.setName("Kept");
        session(id).setMana(1234);

        host.saveAndReload();
        assertEquals("Kept", session(id).getName());
        assertEquals(1234, session(id).getMana());
        TileWirelessManaProvider p = (TileWirelessManaProvider) world().func_147438_o(-2, 65, -6);
        TileWirelessManaReceiver r = (TileWirelessManaReceiver) world().func_147438_o(-6, 65, -6);
        p.recieveMana(100);
        host.tick(1);
        // The 100 joins the 1,234 held by the session, and the receiver takes all 1,334 in one
        // tick, so the connections survived the reload.
        assertEquals(1334, r.getCurrentMana());
        assertEquals("Kept", r.getSessionName());
    }
}
