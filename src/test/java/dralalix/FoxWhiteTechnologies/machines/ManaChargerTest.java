/*
 * Tests the mana charger. Tablets put into container slots 36 and up are filled from the charger's
 * own mana and moved to the output once full, and the block's metadata is 1 while it charges. The
 * first test traces a nearly full and an empty tablet over two ticks. The second shows charging
 * pausing while the output has no room, and the charger handing out no more mana than it still
 * holds.
 */
package dralalix.FoxWhiteTechnologies.machines;

import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.client.gui.GuiManaCharger;
import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.common.item.ItemManaTablet;

class ManaChargerTest extends GameTest {
    static final int MAX = ItemManaTablet.MAX_MANA;

    @BeforeAll
    static void start() { boot(); }

    static int mana(ItemStack s) { return ((ItemManaTablet) s.func_77973_b()).getMana(s); }

    @Test
    void chargesItemsIntoOutputAndShowsFill() {
        TileManaCharger t = place(ModBlocks.manaCharger, 0, 65, 2);
        t.recieveMana(93_000);
        Container c = open(0, 65, 2);
        assertInstanceOf(GuiManaCharger.class, host.screen());
        // Two ticks supply the 1500 the first tablet lacked and 2000 to the empty one: 93 000 −
        // 3500 = 89 500. The full tablet moves to tile slot 4 and the partial one stays in slot 1.
        assertNull(put(c, 36, ItemManaTablet.withMana(MAX - 1500)));
        assertNull(put(c, 37, ItemManaTablet.withMana(0)));
        host.tick(1);
        assertEquals(1, world().func_72805_g(0, 65, 2));
        host.tick(1);
        assertNull(t.func_70301_a(0));
        assertEquals(MAX, mana(t.func_70301_a(4)));
        assertEquals(2000, mana(t.func_70301_a(1)));
        assertEquals(89_500, t.getCurrentMana());
        assertEquals(0, world().func_72805_g(0, 65, 2));
    }

    @Test
    void stopsWhileOutputFullAndNeverGoesBelowZero() {
        TileManaCharger t = place(ModBlocks.manaCharger, 2, 65, 2);
        t.recieveMana(4300);
        Container c = open(2, 65, 2);
        // Four tablets, each 1000 short, take 4000 of the 4300 on the first tick and leave 300.
        // The empty tablet then gets nothing for 5 ticks because the output is full.
        for (int i = 36; i < 40; i++) put(c, i, ItemManaTablet.withMana(MAX - 1000));
        host.tick(1);
        put(c, 36, ItemManaTablet.withMana(0));
        host.tick(5);
        assertEquals(0, mana(t.func_70301_a(0)));
        assertEquals(300, t.getCurrentMana());
        // Emptying container slot 40 lets charging resume. The tablet gets only the remaining 300
        // and the charger stops at 0.
        assertNotNull(put(c, 40, null));
        host.tick(5);
        assertEquals(300, mana(t.func_70301_a(0)));
        assertEquals(0, t.getCurrentMana());
    }
}
