/*
 * Game-level tests for the greenhouse. Each test places a greenhouse through GameTest, moves
 * stacks through its container with put, and advances the world with host.tick before reading the
 * tile's mana. The first test checks three things: each of the three flower groups accepts only
 * its own flower and resource, a 20-tick burn yields the job's mana less 10%, and the screen draws
 * the locked-slot covers. The other tests vary the loss setting, the efficiency and speed
 * upgrades, and spark transfer. The tests share one world, so each uses its own x position, and a
 * WTConfig field changed by a test is static and is set back.
 */
package dralalix.FoxWhiteTechnologies.greenhouse;

import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModItems;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.entity.AsgardSpark;
import dralalix.FoxWhiteTechnologies.tile.TileGreenhouse;
import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.common.item.block.ItemBlockSpecialFlower;

// Container slots: 36+ flowers (group*3+col), 45+ resources (group*9+row*3+col), 72+ upgrades.
class GreenhouseTest extends GameTest {
    static final ItemStack COAL = new ItemStack(Items.field_151044_h);

    @BeforeAll
    static void start() { boot(); }

    static ItemStack flower(String type) { return ItemBlockSpecialFlower.ofType(type); }

    /**
     * Counts rectangles drawn from texture column 277. There are three groups, each with three
     * rows of three resource slots. With no efficiency upgrade, rows 1 and 2 of every group are
     * locked, giving 3 × 6 = 18; with the upgrade only row 2 stays locked, giving 9.
     */
    static long covers() { return UtilGui.drawn.stream().filter(r -> r.u() == 277).count(); }

    @Test
    void eachFlowerMakesManaFromItsResourceLessTheLossAndTheScreenShowsIt() {
        TileGreenhouse t = place(ModBlocks.greenhouse, 2, 64, 2);
        Container c = open(2, 64, 2);
        GuiContainer s = host.screen();
        // Each row holds a flower type, its resource, and the mana one piece of that resource
        // yields before the loss.
        Object[][] jobs = {{"endoflame", COAL, 2400}, {"entropinnyum", new ItemStack(Blocks.field_150335_W), 6500},
                {"gourmaryllis", new ItemStack(Items.field_151025_P), 1600}};
        int mana = 0;
        for (int g = 0; g < 3; g++) {
            // Group g is first offered the next row's flower and resource, so every group is shown
            // refusing the other jobs' items; for example, group 0 (slots 36 and 45) refuses
            // entropinnyum and its resource.
            assertNotNull(put(c, 36 + g * 3, flower((String) jobs[(g + 1) % 3][0])), "wrong flower");
            assertNotNull(put(c, 45 + g * 9, (ItemStack) jobs[(g + 1) % 3][1]), "wrong resource");
            assertNull(put(c, 36 + g * 3, flower((String) jobs[g][0])));
            assertNull(put(c, 45 + g * 9, ((ItemStack) jobs[g][1]).func_77946_l()));
            // Ten of the twenty ticks a burn takes; the screen is redrawn mid-burn.
            host.tick(10);
            UtilGui.drawn.clear();
            s.draw(0, 0);
            assertTrue(UtilGui.drawn.contains(new UtilGui.Rect(s.field_147003_i + 25, s.field_147009_r + 143, 0, 288, 109, 6, 109, 6)));
            assertEquals(18, covers());
            host.tick(10);
            // Adds the job's mana less the 10% loss: 2160, then 2160 + 5850 = 8010, then 8010 +
            // 1440 = 9450.
            mana += (Integer) jobs[g][2] * 9 / 10;
            assertEquals(mana, t.getCurrentMana());
            // Tile slot g*9 is container slot 45+g*9, so an empty slot here means the single piece
            // was used.
            assertNull(t.func_70301_a(g * 9));
        }
    }

    /** Places a greenhouse with an endoflame and coal (n pieces) and answers its open container. */
    static Container endoflame(int x, int coal) {
        place(ModBlocks.greenhouse, x, 64, 2);
        Container c = open(x, 64, 2);
        put(c, 36, flower("endoflame"));
        put(c, 45, new ItemStack(Items.field_151044_h, coal));
        return c;
    }

    static int mana(int x) { return ((TileGreenhouse) world().func_147438_o(x, 64, 2)).getCurrentMana(); }

    @Test
    void theLossIsTheConfiguredPercentOfWhatIsMade() {
        endoflame(4, 2);
        // With loss 0, one 20-tick burn gives the full 2400; with 25, the second piece gives 2400
        // × 75 / 100 = 1800.
        WTConfig.greenhouseGenerationLoss = 0;
        host.tick(20);
        assertEquals(2400, mana(4));
        WTConfig.greenhouseGenerationLoss = 25;
        host.tick(20);
        // Set back to 10, the value the first test's 9/10 relies on, before the assertion, so a
        // failure here cannot leave 25 behind.
        WTConfig.greenhouseGenerationLoss = 10;
        assertEquals(2400 + 1800, mana(4));
    }

    @Test
    void aLockedRowIsUnusedUntilTheEfficiencyUpgradeOpensIt() {
        Container c = endoflame(6, 1);
        // Slot 48 is group 0 row 1 and slot 51 is row 2 (45 + row*3).
        assertNotNull(put(c, 48, COAL.func_77946_l()), "row 1 is locked");
        assertNull(put(c, 72, new ItemStack(ModItems.resourceEfficiencyUpgrade)));
        assertNull(put(c, 48, COAL.func_77946_l()));
        assertNotNull(put(c, 51, COAL.func_77946_l()), "row 2 is locked");
        UtilGui.drawn.clear();
        ((GuiContainer) host.screen()).draw(0, 0);
        assertEquals(9, covers());
        // Putting null takes the upgrade back out and returns it. Row 1 is then locked again, so
        // 40 ticks burn only the slot-45 coal (2160) and the coal in slot 48 stays.
        ItemStack up = put(c, 72, null);
        host.tick(40);
        assertEquals(2160, mana(6));
        assertNotNull(c.func_75139_a(48).func_75211_c());
        // After up.func_77964_b(1), the same upgrade unlocks row 2 as well, so 40 ticks burn the
        // pieces in 48 and 51, two more lots of 2160.
        up.func_77964_b(1);
        assertNull(put(c, 72, up));
        assertNull(put(c, 51, COAL.func_77946_l()));
        host.tick(40);
        assertEquals(3 * 2160, mana(6));
    }

    /**
     * One meta-3 speed upgrade cuts the 20-tick burn to 12 ticks. Three of them add up past the
     * 80% cap, which leaves 4 ticks.
     */
    @Test
    void speedUpgradesAddUpToTheConfiguredCap() {
        Container c = endoflame(8, 2);
        assertNull(put(c, 72, new ItemStack(ModItems.speedUpgrade, 1, 3)));
        host.tick(11);
        assertEquals(0, mana(8));
        host.tick(1);
        assertEquals(2160, mana(8));
        assertNull(put(c, 73, new ItemStack(ModItems.speedUpgrade, 1, 3)));
        assertNull(put(c, 74, new ItemStack(ModItems.speedUpgrade, 1, 3)));
        host.tick(3);
        assertEquals(2160, mana(8));
        host.tick(1);
        assertEquals(2 * 2160, mana(8));
    }

    /**
     * The two AsgardSpark entities move the greenhouse's mana to the charger: within 5 ticks of
     * the burn ending at tick 20, all 2160 has left the greenhouse.
     */
    @Test
    void sparksCarryItsManaToAnotherBlock() {
        endoflame(10, 1);
        TileManaCharger charger = place(ModBlocks.manaCharger, 14, 64, 2);
        world().func_72838_d(new AsgardSpark(world()).placeOn(10, 64, 2));
        world().func_72838_d(new AsgardSpark(world()).placeOn(14, 64, 2));
        host.tick(25);
        assertEquals(0, mana(10));
        assertEquals(2160, charger.getCurrentMana());
    }
}
