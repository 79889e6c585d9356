/*
 * Tests the Gaia killer. killer() places one, feeds it mana, and fills its input and optional
 * upgrade slot through the container; host.tick then runs the fight. A fight starts only once the
 * machine holds 500 000 mana, which it then spends, and it ends with loot in the output. The tests
 * also check the gauge drawing, the upgrade's effect on damage, that fight state and pending loot
 * survive saveAndReload while the output is full, and what breaking the block drops.
 */
package dralalix.FoxWhiteTechnologies.machines;

import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModItems;
import dralalix.FoxWhiteTechnologies.tile.TileGaiaKiller;
import net.minecraft.client.gui.inventory.GuiContainer;
import java.util.List;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GaiaKillerTest extends GameTest {
    @BeforeAll
    static void start() { boot(); }

    static ItemStack res(int n, int meta) {
        return new ItemStack(vazkii.botania.common.item.ModItems.manaResource, n, meta);
    }

    /** Places a killer at x, gives it mana, puts the stack and (if tier >= 0) an upgrade through its slots. */
    static TileGaiaKiller killer(int x, int mana, ItemStack in, int tier) {
        TileGaiaKiller t = place(ModBlocks.gaiaKiller, x, 65, 4);
        t.recieveMana(mana);
        Container c = open(x, 65, 4);
        // Container slot 36 is the input and 37 the upgrade; a null return means the stack was
        // accepted.
        assertNull(put(c, 36, in));
        if (tier >= 0) assertNull(put(c, 37, new ItemStack(ModItems.gaiaKillerUpgrade, 1, tier)));
        return t;
    }

    static void assertStack(ItemStack want, ItemStack got) {
        // The message is a supplier, so both stacks are turned into text only on failure.
        assertTrue(ItemStack.func_77989_b(want, got), () -> want + " != " + got);
    }

    @Test
    void killsLevel1GuardianIntoOutputAndDrawsGauge() {
        // 600 000 mana leaves 100 000 once the fight begins. After 32 periods of 21 ticks the
        // guardian is at 320 health, exactly what the next 32 periods take away.
        TileGaiaKiller t = killer(0, 600_000, res(1, 4), -1);
        host.tick(21 * 32);
        assertEquals(320, t.getHp());
        assertEquals(160, t.getDamaged());
        assertEquals(100_000, t.getCurrentMana());
        GuiContainer s = host.screen();
        UtilGui.drawn.clear();
        // Drawing the screen must produce the gauge rectangle at these fixed coordinates.
        s.func_73863_a(0, 0, 0);
        assertTrue(UtilGui.drawn.contains(new UtilGui.Rect(25, 117, 0, 262, 108, 6, 108, 6)));
        host.tick(21 * 32);
        assertEquals(0, t.getHp());
        // The loot, eight of meta 5, lands in tile slot 1, and the input in tile slot 0 is used
        // up.
        assertStack(res(8, 5), t.func_70301_a(1));
        assertNull(t.func_70301_a(0));
    }

    @Test
    void needsManaToStartAndUpgradeSetsDamage() {
        // One mana short of 500 000, the fight does not start and the input stays. The last unit
        // starts it at 640 health and empties the store.
        TileGaiaKiller t = killer(2, 499_999, res(1, 14), -1);
        host.tick(5);
        assertEquals(0, t.getHp());
        assertNotNull(t.func_70301_a(0));
        t.recieveMana(1);
        host.tick(1);
        assertEquals(640, t.getHp());
        assertEquals(0, t.getCurrentMana());
        Container c = player().field_71070_bA;
        // With the meta-7 upgrade the damage count reaches 100 in 20 ticks. After the upgrade is
        // taken out (a non-null return), 21 more ticks add only 5.
        put(c, 37, new ItemStack(ModItems.gaiaKillerUpgrade, 1, 7));
        host.tick(20);
        assertEquals(100, t.getDamaged());
        assertNotNull(put(c, 37, null));
        host.tick(21);
        assertEquals(105, t.getDamaged());
        put(c, 37, new ItemStack(ModItems.gaiaKillerUpgrade, 1, 7));
        host.tick(21 * 6);
        assertEquals(0, t.getHp());
        // The meta-14 fight yields 16 loot, twice the 8 from a meta-4 fight.
        assertStack(res(16, 5), t.func_70301_a(1));
    }

    @Test
    void keepsFightAndLootOverSaveWhileOutputFull() {
        TileGaiaKiller t = killer(4, 500_000, res(1, 4), 7);
        // Output slots 0-7 get full stacks of another block and slot 8 gets 63 of a different
        // meta, so the loot finds no room.
        for (int i = 0; i < 8; i++) t.getOutputInventory().func_70299_a(i, new ItemStack(Blocks.field_150348_b, 64));
        t.getOutputInventory().func_70299_a(8, res(63, 14));
        host.tick(42);
        // The tile is fetched from the world again after each reload. The half-way state of 320
        // health and 200 damage must read the same.
        host.saveAndReload();
        t = (TileGaiaKiller) world().func_147438_o(4, 65, 4);
        assertEquals(320, t.getHp());
        assertEquals(200, t.getDamaged());
        host.tick(42);
        assertEquals(0, t.getHp());
        host.saveAndReload();
        t = (TileGaiaKiller) world().func_147438_o(4, 65, 4);
        // Three ticks after the second reload, the loot is still waiting and tile slot 1 keeps the
        // filler. Taking that stack from container slot 38 makes room, and one tick later the loot
        // is there.
        host.tick(3);
        assertStack(new ItemStack(Blocks.field_150348_b, 64), t.func_70301_a(1));
        assertNotNull(put(open(4, 65, 4), 38, null));
        host.tick(1);
        assertStack(res(8, 5), t.func_70301_a(1));
    }

    @Test
    void brokenKillerDropsItselfItsInputOutputsAndUpgrade() {
        TileGaiaKiller t = killer(6, 0, res(1, 4), 3);
        t.getOutputInventory().func_70299_a(0, res(2, 5));
        player().setHeld(new ItemStack(Items.field_151035_b));
        // Drops are compared as sorted strings, so their order does not matter. The block, the
        // input, the output stack and the upgrade must all appear.
        List<String> drops = harvest(6, 65, 4).stream().map(ItemStack::toString).sorted().toList();
        assertEquals(List.of(new ItemStack(ModBlocks.gaiaKiller).toString(), res(1, 4).toString(), res(2, 5).toString(),
                new ItemStack(ModItems.gaiaKillerUpgrade, 1, 3).toString()).stream().sorted().toList(), drops);
    }
}
