/*
 * Tests the mechanic crafting machines, using recipes that start() registers before the game
 * boots. Each test places one machine, fills its slots through the open container, supplies mana
 * by recieveMana or sparks, advances time with host.tick and reads the output slots. bar() redraws
 * the screen and measures rectangles by texture row to see progress and tank display. The tests
 * cover the catalyst choosing the pool's recipe, the altar's livingrock and kept rune,
 * multi-crafts bounded by mana, progress and upgrades kept over saveAndReload, water from a bucket
 * or the infinity water upgrade, and the speed cap.
 */
package dralalix.FoxWhiteTechnologies.mechanic;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.init.Items.*;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModItems;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;
import dralalix.FoxWhiteTechnologies.tile.mechanic.*;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.entity.EntitySpark;

/** Container slots: 36-38 upgrades, 39-62 inputs, 63-86 outputs, 87 the extra slot (catalyst, livingrock, seeds). */
class MechanicMachinesTest extends GameTest {
    static final Item RUNE = vazkii.botania.common.item.ModItems.rune;

    @BeforeAll
    static void start() {
        // The three pool recipes share the coal input and the 1000 mana cost, so only the block in
        // slot 87 decides which one the pool makes.
        BotaniaAPI.registerManaInfusionRecipe(st(field_151045_i, 1), st(field_151044_h, 1), 1000);
        BotaniaAPI.registerManaAlchemyRecipe(st(field_151055_y, 1), st(field_151044_h, 1), 1000);
        BotaniaAPI.registerManaConjurationRecipe(st(field_151034_e, 1), st(field_151044_h, 1), 1000);
        // The altar recipe needs the plain rune, one other item and 5000 mana; the test checks
        // that the rune comes back.
        BotaniaAPI.registerRuneAltarRecipe(new ItemStack(RUNE, 1, 1), 5000, st(RUNE, 1), st(field_151045_i, 1));
        BotaniaAPI.registerElvenTradeRecipe(st(field_151072_bj, 1), st(field_151055_y, 1));
        BotaniaAPI.registerPetalRecipe(st(field_151025_P, 1), st(field_151034_e, 1), st(field_151055_y, 1));
        BotaniaAPI.registerPureDaisyRecipe(Blocks.field_150424_aL, Blocks.field_150364_r, 0);
        boot();
    }

    static ItemStack st(Item item, int n) {
        return new ItemStack(item, n);
    }

    static ItemStack out(Container c, int slot) {
        return c.func_75139_a(slot).func_75211_c();
    }

    /** Draws the open screen; answers the widest rectangle it drew from texture row v. */
    static int bar(int v) {
        UtilGui.drawn.clear();
        host.screen().func_73863_a(0, 0, 0);
        // Answers 0 when nothing from that row was drawn.
        return UtilGui.drawn.stream().filter(r -> r.v() == v).mapToInt(UtilGui.Rect::width).max().orElse(0);
    }

    @Test
    void manaPoolWaitsForSparkManaAndItsCatalystPicksTheRecipe() {
        TileMechanicManaPool pool = place(ModBlocks.mechanicManaPool, 0, 65, 0);
        Container c = open(0, 65, 0);
        put(c, 39, st(field_151044_h, 3));
        // Without mana the coal waits: 70 ticks give no output.
        host.tick(70);
        assertNull(out(c, 63));

        // A receiver holding 3000, with a spark on it and one on the pool, fills the pool within
        // 30 ticks.
        TileWirelessManaReceiver source = place(ModBlocks.wirelessManaReceiver, 3, 65, 0);
        source.recieveMana(3000);
        world().func_72838_d(new EntitySpark(world()).placeOn(0, 65, 0));
        world().func_72838_d(new EntitySpark(world()).placeOn(3, 65, 0));
        host.tick(30);
        assertEquals(3000, pool.getCurrentMana());
        assertTrue(bar(323) > 0);
        host.tick(31);
        assertEquals(field_151045_i, out(c, 63).func_77973_b());
        // One infusion costs 1000 of the 3000.
        assertEquals(2000, pool.getCurrentMana());

        // With a catalyst in slot 87, the same coal gives the alchemy and then the conjuration
        // result, each in the next output slot. Slot 63 keeps its single infusion result, and all
        // three coal are used.
        put(c, 87, new ItemStack(vazkii.botania.common.block.ModBlocks.alchemyCatalyst));
        host.tick(60);
        assertEquals(field_151055_y, out(c, 64).func_77973_b());
        put(c, 87, new ItemStack(vazkii.botania.common.block.ModBlocks.conjurationCatalyst));
        host.tick(60);
        assertEquals(field_151034_e, out(c, 65).func_77973_b());
        assertEquals(1, out(c, 63).field_77994_a);
        assertNull(out(c, 39));
    }

    @Test
    void runeAltarNeedsLivingrockAndKeepsTheRunes() {
        TileMechanicRuneAltar altar = place(ModBlocks.mechanicRuneAltar, 0, 65, 4);
        Container c = open(0, 65, 4);
        put(c, 39, st(RUNE, 1));
        put(c, 40, st(field_151045_i, 1));
        assertTrue(altar.canRecieveManaFromBursts());
        altar.recieveMana(5000);
        // Inputs and mana alone are not enough: with no livingrock in slot 87, 101 ticks make
        // nothing.
        host.tick(101);
        assertNull(out(c, 63));

        put(c, 87, new ItemStack(vazkii.botania.common.block.ModBlocks.livingrock));
        host.tick(50);
        assertTrue(bar(323) > 0);
        host.tick(50);
        // The craft puts the altar's output in slot 63, returns the plain rune to slot 39, uses
        // the other input and the livingrock, and spends all 5000.
        assertEquals(1, out(c, 63).func_77960_j());
        assertEquals(RUNE, out(c, 39).func_77973_b());
        assertNull(out(c, 40));
        assertNull(out(c, 87));
        assertEquals(0, altar.getCurrentMana());
    }

    @Test
    void elvenTradeCraftsSeveralAtOnceAsItsManaAllows() {
        TileMechanicElvenTrade trade = place(ModBlocks.mechanicElvenTrade, 0, 65, 8);
        Container c = open(0, 65, 8);
        put(c, 36, st(ModItems.productivityUpgrade, 1));
        put(c, 39, st(field_151055_y, 3));
        trade.recieveMana(25000);
        host.tick(50);
        assertTrue(bar(323) > 0);
        host.tick(50);
        // With the productivity upgrade, two of the three inputs trade at once. (25 000 − 5000) /
        // 2 = 10 000 per trade, so the 5000 left cannot pay for a third.
        assertEquals(2, out(c, 63).field_77994_a);
        assertEquals(1, out(c, 39).field_77994_a);
        assertEquals(5000, trade.getCurrentMana());
    }

    @Test
    void malachitePlateCraftsItsOwnRecipeAndKeepsProgressAndUpgradesThroughSaveAndReload() {
        // The mod's own three recipes are tiers 1, 2 and 3, in that order.
        assertEquals(List.of(1, 2, 3), ModRecipes.recipesMalachitePlate.stream().map(RecipeMalachitePlate::getTier).toList());
        TileMechanicMalachitePlate plate = place(ModBlocks.mechanicMalachitePlate, 0, 65, 12);
        Container c = open(0, 65, 12);
        put(c, 36, st(ModItems.speedUpgrade, 1));
        put(c, 37, st(ModItems.storageUpgrade, 1));
        put(c, 39, st(ModItems.malachite, 4));
        put(c, 40, st(field_151044_h, 4));
        plate.recieveMana(100_000);
        host.tick(90);
        assertTrue(bar(323) > 0);

        // Progress of 90 ticks and the larger mana store from the storage upgrade must survive the
        // reload; the tile and the container are fetched again.
        host.saveAndReload();
        plate = (TileMechanicMalachitePlate) world().func_147438_o(0, 65, 12);
        assertEquals(90, plate.getProgress());
        assertEquals(5_100_000, plate.getMaxMana());
        c = open(0, 65, 12);
        assertEquals(ModItems.storageUpgrade, out(c, 37).func_77973_b());
        host.tick(90);
        // Ninety more ticks finish the craft, whose result is a speed upgrade, and use up all the
        // mana.
        assertEquals(ModItems.speedUpgrade, out(c, 63).func_77973_b());
        assertEquals(0, plate.getCurrentMana());
    }

    @Test
    void petalApothecaryTakesBucketWaterOrTheInfinityWaterUpgrade() {
        TileMechanicPetals petals = place(ModBlocks.mechanicPetals, 0, 65, 16);
        player().setHeld(st(field_151131_as, 1));
        // Right-clicking the top face (side 1) with the held bucket puts 1000 in the tank, and the
        // row-337 rectangle then is 18 wide.
        player().rightClick(0, 65, 16, 1);
        assertEquals(1000, petals.getTank().getFluidAmount());
        Container c = open(0, 65, 16);
        assertEquals(18, bar(337));
        put(c, 87, st(field_151014_N, 2));
        put(c, 39, st(field_151034_e, 2));
        put(c, 40, st(field_151055_y, 2));
        host.tick(50);
        assertTrue(bar(323) > 0);
        host.tick(50);
        assertEquals(field_151025_P, out(c, 63).func_77973_b());
        // One craft from two seeds and the two inputs uses all 1000 water.
        assertEquals(0, petals.getTank().getFluidAmount());

        // This machine refuses the storage upgrade. The infinity water upgrade lets a second craft
        // run with the tank empty, making the output stack 2.
        assertNotNull(put(c, 37, st(ModItems.storageUpgrade, 1)));
        put(c, 36, st(ModItems.infinityWaterUpgrade, 1));
        host.tick(100);
        assertEquals(2, out(c, 63).field_77994_a);
    }

    @Test
    void pureDaisySpeedBonusIsCapped() {
        place(ModBlocks.mechanicPureDaisy, 0, 65, 20);
        Container c = open(0, 65, 20);
        for (int i = 36; i < 39; i++) put(c, i, new ItemStack(ModItems.speedUpgrade, 1, 3));
        // Shift-clicked in from the player's inventory (container slot 0): past the upgrade slots, into the input.
        player().field_71071_by.field_70462_a[9] = new ItemStack(Blocks.field_150424_aL, 2);
        c.func_75144_a(0, 0, 1, player());
        assertNull(player().field_71071_by.field_70462_a[9]);
        // 3 x 40 % is capped at 80 %: 60 ticks become 12.
        host.tick(6);
        // Six of the 12 ticks in, the row-323 rectangle is 109 wide.
        assertEquals(109, bar(323));
        host.tick(5);
        // The result appears exactly on tick 12, not on tick 11, and its item maps back to the
        // recipe's output block.
        assertNull(out(c, 63));
        host.tick(1);
        assertEquals(Blocks.field_150364_r, net.minecraft.block.Block.func_149634_a(out(c, 63).func_77973_b()));
    }
}
