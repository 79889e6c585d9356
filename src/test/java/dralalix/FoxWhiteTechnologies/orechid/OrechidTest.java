/*
 * Runs the mechanic orechid machines in a booted game world and checks their output, leftover
 * input and mana after set tick counts. Setup registers three ore names on three items with
 * weights, so the plain machine can pick only the DIAMOND and COAL ores and the nether machine
 * only the APPLE one. Each test builds its machine through make, which fills the input and flower
 * slots and, for nonzero mana, links a charged pool to it with sparks. Results are then read
 * through count and left. All tests share one world, so each uses its own x column: 0, 30, 60, 90
 * and 120.
 */
package dralalix.FoxWhiteTechnologies.orechid;

import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModItems;
import dralalix.FoxWhiteTechnologies.api.wm.Actionable;
import dralalix.FoxWhiteTechnologies.entity.*;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.item.block.ItemBlockSpecialFlower;

class OrechidTest extends GameTest {
    static final Item DIAMOND = Items.field_151045_i, COAL = Items.field_151044_h, APPLE = Items.field_151034_e;

    @BeforeAll
    static void start() {
        boot();
        OreDictionary.registerOre("oreA", DIAMOND);
        OreDictionary.registerOre("oreB", COAL);
        OreDictionary.registerOre("oreC", APPLE);
        // Overworld weights 3 to 1 mean about three draws in four should be oreA. Weight 0 keeps
        // APPLE out of the plain machine's output, which two tests assert.
        BotaniaAPI.oreWeights.put("oreA", 3);
        BotaniaAPI.oreWeights.put("oreB", 1);
        BotaniaAPI.oreWeights.put("oreC", 0);
        // oreC is the only name with a nether weight, so the ignem machine can yield nothing but
        // APPLE.
        BotaniaAPI.oreWeightsNether.put("oreC", 1);
    }

    /** Places the machine at (x, 64, 2), fills its slots, and sparks mana in from a pool at (x, 64, 6). */
    static TileMechanicOrechid make(Block b, int x, Block in, int stones, String flower, int flowers, int mana) {
        TileMechanicOrechid t = place(b, x, 64, 2);
        Container c = open(x, 64, 2);
        // Input goes in stacks of at most 64 from slot 39 on. For example, 5 becomes one stack of
        // 5 in slot 39, and 128 becomes full stacks in slots 39 and 40.
        for (int i = 39; stones > 0; i++, stones -= 64) put(c, i, new ItemStack(in, Math.min(64, stones)));
        ItemStack f = ItemBlockSpecialFlower.ofType(flower);
        // The flower stack size caps how many ores one batch makes, as the expected counts in the
        // tests show.
        f.field_77994_a = flowers;
        // put must return null for the flower stack, or setup fails here.
        assertNull(put(c, 48, f));
        // With mana 0 no pool or sparks are placed; oresAreDrawnByWeight powers its machine with
        // an upgrade instead.
        if (mana > 0) {
            TileWirelessManaReceiver pool = place(ModBlocks.wirelessManaReceiver, x, 64, 6);
            pool.receiveMana(mana, Actionable.MODULATE);
            // One spark on the pool and one on the machine link the two, so the pool's mana can
            // reach the machine.
            world().func_72838_d(new AsgardSpark(world()).placeOn(x, 64, 6));
            world().func_72838_d(new MidgardSpark(world()).placeOn(x, 64, 2));
        }
        return t;
    }

    static int count(TileMechanicOrechid t, Item item) {
        int n = 0;
        // A null item counts every output stack, and otherwise only stacks of that item. Empty
        // slots are null and skipped.
        for (ItemStack s : t.getOutputInventory().toArray()) if (s != null && (item == null || s.func_77973_b() == item)) n += s.field_77994_a;
        return n;
    }

    static int left(TileMechanicOrechid t) {
        // Slot 0 of the internal inventory holds input not yet used; the tests read it as leftover
        // input.
        ItemStack s = t.getInternalInventory().func_70301_a(0);
        return s == null ? 0 : s.field_77994_a;
    }

    @Test
    void orechidTurnsStoneIntoOresUpToItsFlowers() {
        // 5 input, 2 flowers, 70,000 mana: one batch makes 2 ores for 35,000, that is 17,500 each,
        // and leaves 3 input and 35,000 mana.
        TileMechanicOrechid t = make(ModBlocks.mechanicOrechid, 0, Blocks.field_150348_b, 5, "orechid", 2, 70000);
        host.tick(60);
        UtilGui.drawn.clear();
        host.screen().draw(0, 0);
        // After 60 of the 130 ticks, the screen must draw a piece from v 288 that is wider than
        // one pixel, while the batch is still running.
        assertTrue(UtilGui.drawn.stream().anyMatch(r -> r.v() == 288 && r.width() > 1));
        host.tick(70);
        assertEquals(2, count(t, null));
        assertEquals(0, count(t, APPLE));
        assertEquals(3, left(t));
        assertEquals(35000, t.getCurrentMana());
    }

    @Test
    void ignemTurnsNetherrackIntoNetherOresUpToItsInput() {
        // 2 input, 3 flowers, 100,000 mana: the input caps the batch at 2. It costs 40,000, that
        // is 20,000 each, and all of it is APPLE.
        TileMechanicOrechid t = make(ModBlocks.mechanicOrechidIgnem, 30, Blocks.field_150424_aL, 2, "orechidIgnem", 3, 100000);
        host.tick(130);
        assertEquals(2, count(t, APPLE));
        assertEquals(0, left(t));
        assertEquals(60000, t.getCurrentMana());
    }

    @Test
    void batchWaitsForManaAndTakesOnlyWhatItPaysFor() {
        // Three flowers would need 52,500 at 17,500 each, but only 40,000 arrives. The batch
        // therefore takes 2 input for 35,000, leaves 5,000, and its progress is back at 0 after
        // 250 ticks.
        TileMechanicOrechid t = make(ModBlocks.mechanicOrechid, 60, Blocks.field_150348_b, 5, "orechid", 3, 40000);
        host.tick(250);
        assertEquals(2, count(t, null));
        assertEquals(3, left(t));
        assertEquals(5000, t.getCurrentMana());
        assertEquals(0, t.getProgress());
    }

    @Test
    void oresAreDrawnByWeight() {
        // A fixed seed makes the 128 draws repeatable. At weights 3 to 1, coal should land near
        // 32, and the assert accepts 17 to 47.
        world().field_73012_v.setSeed(5);
        TileMechanicOrechid t = make(ModBlocks.mechanicOrechid, 90, Blocks.field_150348_b, 128, "orechid", 64, 0);
        // Mana is 0 here, so there are no sparks; the infinity mana upgrade in slot 36 pays for
        // the batches.
        put(player().field_71070_bA, 36, new ItemStack(ModItems.infinityManaUpgrade));
        host.tick(210);
        int coal = count(t, COAL);
        // 64 flowers and 128 input make two batches of 64 that use up all the input.
        assertEquals(128, count(t, null));
        assertEquals(0, count(t, APPLE));
        assertTrue(coal > 16 && coal < 48, "coal " + coal);
    }

    @Test
    void redstonePausesAndReloadKeepsTheMachine() {
        // 52,500 mana pays for three ores at 17,500 each, but one flower limits each batch to one
        // ore.
        TileMechanicOrechid t = make(ModBlocks.mechanicOrechid, 120, Blocks.field_150348_b, 3, "orechid", 1, 52500);
        put(player().field_71070_bA, 36, new ItemStack(ModItems.storageUpgrade));
        world().func_72838_d(new HelheimSpark(world()).placeOn(122, 64, 2));
        world().func_72838_d(new ValhallaSpark(world()).placeOn(124, 64, 2));
        // The capacity, raised by the storage upgrade, is read before the reload so the value
        // after it can be compared.
        int max = t.getMaxMana();
        host.tick(130);
        // Power goes on mid-run, and the progress p recorded now must stay the same through 400
        // ticks and a reload.
        world().setPower(120, 64, 2, true);
        int p = t.getProgress();
        host.tick(200);
        host.saveAndReload();
        // The tile is looked up again from the world after the reload.
        t = (TileMechanicOrechid) world().func_147438_o(120, 64, 2);
        host.tick(200);
        assertEquals(p, t.getProgress());
        // One ore made so far: 52,500 minus 17,500 leaves 35,000 mana and 2 input.
        assertEquals(1, count(t, null));
        assertEquals(2, left(t));
        assertEquals(35000, t.getCurrentMana());
        assertEquals(max, t.getMaxMana());
        List<String> sparks = new ArrayList<>();
        // x >= 120 skips the sparks that earlier tests placed at x 0, 30, 60 and 90. Spark
        // positions are block centres, hence the .5.
        for (Object e : world().field_72996_f)
            if (e instanceof CustomSpark s && s.field_70165_t >= 120) sparks.add(s.getType() + " " + s.getClass().getSimpleName() + " " + s.field_70165_t + "," + s.field_70161_v);
        assertEquals(List.of("ASGARD AsgardSpark 120.5,6.5", "MIDGARD MidgardSpark 120.5,2.5", "HELHEIM HelheimSpark 122.5,2.5",
                "VALHALLA ValhallaSpark 124.5,2.5"), sparks);
        ((TileWirelessManaReceiver) world().func_147438_o(120, 64, 6)).receiveMana(1000, Actionable.MODULATE);
        host.tick(1);
        // 35,000 plus the 1,000 added to the pool shows that the reloaded sparks still move mana.
        assertEquals(36000, t.getCurrentMana(), "the sparks still feed it");
        world().setPower(120, 64, 2, false);
        host.tick(100);
        // With power off the paused batch finishes and adds the second ore.
        assertEquals(2, count(t, null));
    }
}
