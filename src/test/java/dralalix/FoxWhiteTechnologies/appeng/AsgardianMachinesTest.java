/*
 * Plays the Asgardian machines through an AE2 grid: it places each machine, loads encoded patterns
 * through the machine's screen, checks which patterns the machine offers to the grid, pushes
 * crafts and ticks the host. It then counts the outputs in the grid. The tests also cover mana
 * limits, inputs put in by hand, the drawing of each screen, the catalyst's choice of recipes and
 * what a broken pool drops, and how much water the petals machine needs. Each test places its
 * machines on its own z row so they do not overlap.
 */
package dralalix.FoxWhiteTechnologies.appeng;

import static dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.core.Api;
import appeng.items.misc.ItemEncodedPattern;
import appeng.me.Grid;
import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModItems;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.*;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;

class AsgardianMachinesTest extends GameTest {
    static Grid grid;
    static ItemStack ROCK; // a block's item exists once the block is registered
    static final ItemStack COAL = new ItemStack(Items.field_151044_h), DIAMOND = new ItemStack(Items.field_151045_i),
            STICK = new ItemStack(Items.field_151055_y), APPLE = new ItemStack(Items.field_151034_e),
            SEEDS = new ItemStack(Items.field_151014_N), RUNE = new ItemStack(vazkii.botania.common.item.ModItems.rune);
    static final FluidStack WATER = new FluidStack(FluidRegistry.WATER, 1000);

    @BeforeAll
    static void start() {
        boot();
        ROCK = new ItemStack(ModBlocks.livingrock);
        // Each recipe kind gets one small recipe; the mana costs here match the costs listed in
        // the first test's cases.
        BotaniaAPI.registerManaInfusionRecipe(DIAMOND, COAL, 100);
        BotaniaAPI.registerManaAlchemyRecipe(APPLE, STICK, 100);
        BotaniaAPI.registerManaConjurationRecipe(n(APPLE, 2), APPLE, 100);
        BotaniaAPI.registerRuneAltarRecipe(n(RUNE, 1, 5), 1000, RUNE, STICK, STICK);
        BotaniaAPI.registerElvenTradeRecipe(new ItemStack(Blocks.field_150402_ci), COAL, COAL);
        BotaniaAPI.registerPetalRecipe(new ItemStack(Items.field_151025_P), APPLE, APPLE);
        BotaniaAPI.registerPureDaisyRecipe(Blocks.field_150348_b, ModBlocks.livingrock, 0);
        // Must follow the registrations above, because it builds the machine recipes from the
        // Botania recipes registered so far.
        ModRecipes.wrapBotaniaRecipes();
        ModRecipes.recipesMalachitePlate.add(new RecipeMalachitePlate(new ItemStack(ModItems.malachite), 1, 500,
                new ArrayList<>(List.of(new RecipeInput(n(COAL, 3))))));
        // The grid is powered before any machine is placed and joins it.
        grid = Grid.of(world());
        grid.setPowered(true);
    }

    /**
     * Same item with a new stack size and an optional meta, which defaults to 0; for example
     * n(RUNE, 1, 5) is one rune with meta 5.
     */
    static ItemStack n(ItemStack s, int size, int... meta) {
        return new ItemStack(s.func_77973_b(), size, meta.length > 0 ? meta[0] : 0);
    }

    static ItemStack pattern(List<?> in, ItemStack out) {
        return ItemEncodedPattern.encode(in, List.of(out));
    }

    /** Which of the patterns this machine offers the grid. */
    static List<Boolean> offered(Object tile, List<ItemStack> ps) {
        // A pattern with no entry in the crafting options counts as not offered.
        return ps.stream().map(p -> grid.getCraftingOptions()
                .getOrDefault(ItemEncodedPattern.getPatternForItem(p), List.of()).contains(tile)).toList();
    }

    /** Places the machine and puts the patterns into its first pattern slots through its screen. */
    static <T extends net.minecraft.tileentity.TileEntity> T machine(Block b, int x, int z, List<ItemStack> patterns) {
        T t = place(b, x, 65, z);
        Container c = open(x, 65, z);
        // In these screens the pattern slots start at container slot 36.
        for (int i = 0; i < patterns.size(); i++) put(c, 36 + i, patterns.get(i));
        return t;
    }

    /**
     * Block to place, mana per craft (0 for machines tested without mana), first container slot
     * for hand-put inputs, the inputs (item stacks or one FluidStack) and the output.
     */
    record M(Block block, int mana, int slot, List<Object> in, ItemStack out) {}

    @Test
    void eachMachineCraftsPushedPatternsAndItsOwnInputsIntoTheNetwork() {
        List<M> ms = List.of(new M(asgardianManaPool, 100, 76, List.of(COAL), DIAMOND),
                new M(asgardianRuneAltar, 1000, 75, List.of(ROCK, RUNE, n(STICK, 2)), n(RUNE, 1, 5)),
                new M(asgardianElvenTrade, 10000, 75, List.of(n(COAL, 2)), new ItemStack(Blocks.field_150402_ci)),
                new M(asgardianMalachitePlate, 500, 75, List.of(n(COAL, 3)), new ItemStack(ModItems.malachite)),
                new M(asgardianPetals, 0, 75, List.of(SEEDS, n(APPLE, 2), WATER), new ItemStack(Items.field_151025_P)),
                new M(asgardianPureDaisy, 0, 75, List.of(new ItemStack(Blocks.field_150348_b)), ROCK));
        List<TileAsgardianMechanicBlock<?>> ts = new ArrayList<>();
        for (M m : ms) {
            List<Object> more = new ArrayList<>(m.in);
            more.add(m.in.get(0));
            ItemStack good = pattern(m.in, m.out);
            // The second pattern repeats the first input, so it matches no recipe and must not be
            // offered.
            List<ItemStack> ps = List.of(good, pattern(more, m.out)); // one too many of an input
            // Machines stand at x 2, 4 up to 12 on z 2; later loops find them again by the same
            // formula.
            TileAsgardianMechanicBlock<?> t = machine(m.block, 2 + 2 * ts.size(), 2, ps);
            ts.add(t);
            assertTrue(Api.INSTANCE.registries().interfaceTerminal().getSupportedClasses().contains(t.getClass()));
            // Funds exactly 4 crafts: pool 400, rune altar 4000, elven trade 40000, malachite
            // plate 2000.
            if (t instanceof TileAsgardianManaBlock<?> mt) mt.recieveMana(4 * m.mana);
            assertEquals(List.of(true, false), offered(t, ps), m.toString());
            // Mana for exactly 4 crafts takes 4; without mana all 9 are taken.
            assertEquals(m.mana > 0 ? 4 : 9, grid.pushPattern(ItemEncodedPattern.getPatternForItem(good), 9));
        }
        // 205 ticks is enough for every pushed craft to finish, as the counts below check.
        host.tick(205);
        for (int i = 0; i < 6; i++) {
            assertEquals(ms.get(i).mana > 0 ? 4 : 9, grid.count(ms.get(i).out));
            if (ts.get(i) instanceof TileAsgardianManaBlock<?> mt) {
                // Four crafts spend exactly the four crafts' worth funded above.
                assertEquals(0, mt.getCurrentMana());
                // Funds one more craft for the inputs put in by hand below.
                mt.recieveMana(ms.get(i).mana);
            }
        }
        assertEquals(4, grid.count(RUNE), "the runes of the 4 crafts sent back");
        for (int i = 0; i < 6; i++) {
            Container c = open(2 + 2 * i, 65, 2);
            // Item inputs fill consecutive slots from the case's slot; the fluid goes straight
            // into the tile's tank from above instead.
            int slot = ms.get(i).slot;
            for (Object in : ms.get(i).in) {
                if (in instanceof FluidStack f) ((IFluidHandler) ts.get(i)).fill(ForgeDirection.UP, f, true);
                else put(c, slot++, ((ItemStack) in).func_77946_l());
            }
        }
        host.tick(1);
        for (int i = 0; i < 6; i++) {
            open(2 + 2 * i, 65, 2);
            // Cleared so that only this screen's rectangles are checked.
            UtilGui.drawn.clear();
            ((GuiContainer) host.screen()).draw(0, 0);
            List<Integer> v = UtilGui.drawn.stream().map(UtilGui.Rect::v).toList();
            assertTrue(v.contains(ts.get(i).getNameYStart()) && v.contains(323), "title and progress bar");
            // Only case 4, the petals machine, draws a water gauge.
            assertEquals(i == 4, v.contains(337), "water gauge");
        }
        host.tick(205);
        for (int i = 0; i < 6; i++) {
            // The hand-put inputs add one more output each: 5 for the mana machines, 10 for the
            // others.
            assertEquals(ms.get(i).mana > 0 ? 5 : 10, grid.count(ms.get(i).out));
            // The one funded craft used up all of the mana again.
            if (ts.get(i) instanceof TileAsgardianManaBlock<?> mt) assertEquals(0, mt.getCurrentMana());
        }
    }

    @Test
    void poolCatalystPicksItsRecipesAndDropsWhenBroken() {
        // Plain infusion, alchemy, conjuration, and a coal recipe that was never registered, so no
        // catalyst state should offer the last one.
        List<ItemStack> ps = List.of(pattern(List.of(COAL), DIAMOND), pattern(List.of(STICK), APPLE),
                pattern(List.of(APPLE), n(APPLE, 2)), pattern(List.of(COAL), STICK));
        TileAsgardianManaPool t = machine(asgardianManaPool, 2, 4, ps);
        Container c = player().field_71070_bA;
        // With the catalyst slot empty, only the plain infusion pattern is offered.
        assertEquals(List.of(true, false, false, false), offered(t, ps));
        put(c, 75, new ItemStack(ModBlocks.alchemyCatalyst));
        assertEquals(List.of(false, true, false, false), offered(t, ps));
        // Putting the conjuration catalyst into slot 75 swaps out the alchemy one, which put then
        // drops from the cursor.
        put(c, 75, new ItemStack(ModBlocks.conjurationCatalyst));
        assertEquals(List.of(false, false, true, false), offered(t, ps));

        player().setHeld(new ItemStack(Items.field_151035_b));
        List<ItemStack> drops = harvest(2, 65, 4);
        assertTrue(drops.stream().anyMatch(d -> ItemStack.func_77989_b(d, new ItemStack(ModBlocks.conjurationCatalyst))), "the catalyst");
        // Exactly six stacks drop, so nothing is duplicated or lost when the block breaks.
        assertEquals(6, drops.size(), "the block, the catalyst and the 4 patterns");
    }

    @Test
    void petalsTakeOneBucketOfWaterOrNoneWithInfinityWater() {
        ItemStack bread = new ItemStack(Items.field_151025_P);
        // Exactly one bucket of water; no water; two buckets of water; one bucket of lava.
        List<ItemStack> ps = List.of(pattern(List.of(n(APPLE, 2), SEEDS, WATER), bread),
                pattern(List.of(n(APPLE, 2), SEEDS), bread),
                pattern(List.of(n(APPLE, 2), SEEDS, new FluidStack(FluidRegistry.WATER, 2000)), bread),
                pattern(List.of(n(APPLE, 2), SEEDS, new FluidStack(FluidRegistry.LAVA, 1000)), bread));
        TileAsgardianPetals t = machine(asgardianPetals, 2, 6, ps);
        // Without the upgrade, only the pattern with exactly 1000 mB of water is offered.
        assertEquals(List.of(true, false, false, false), offered(t, ps));
        put(player().field_71070_bA, 72, new ItemStack(ModItems.infinityWaterUpgrade));
        // The infinity-water upgrade also allows the pattern with no water, while the 2000 mB
        // water and lava patterns stay refused.
        assertEquals(List.of(true, true, false, false), offered(t, ps));
    }
}
