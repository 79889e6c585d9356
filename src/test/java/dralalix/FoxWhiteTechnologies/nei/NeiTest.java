/*
 * Tests the NEI recipe pages and catalysts, with a config and recipes prepared before boot().
 * start() writes a config disabling the mechanic petals and the Asgardian mana pool into a
 * separate game directory. It also registers one ore-dictionary name for two items and adds two
 * malachite plate recipes of its own. plate() loads the malachitePlate handler's recipes for a
 * given lookup and returns that same handler. The tests check input placement and ore-dict
 * display, catalysts following the config flags, and the text drawn for a page.
 */
package dralalix.FoxWhiteTechnologies.nei;

import static dralalix.FoxWhiteTechnologies.ModBlocks.*;
import static dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration.*;
import static dralalix.FoxWhiteTechnologies.integrations.nei.helpers.Handlers.*;
import static net.minecraft.init.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import codechicken.nei.api.API;
import codechicken.nei.recipe.*;
import dralalix.FoxLib.nei.UniversalRecipeHandler;
import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxLib.utils.helpers.StackOreDict;
import dralalix.FoxWhiteTechnologies.*;
import dralalix.FoxWhiteTechnologies.integrations.nei.helpers.Handlers;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;
import java.nio.file.*;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.*;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.*;

/** NEI and AE2 loaded; mechanic petals and Asgardian mana pool off. */
class NeiTest extends GameTest {
    /**
     * The tier-2 recipe, kept so a lookup can be checked to return this exact object.
     */
    static RecipeMalachitePlate r1;

    @BeforeAll
    static void start() throws Exception {
        // The US locale fixes the decimal point in texts such as 2.5x.
        Locale.setDefault(Locale.US);
        // Gives this boot a directory of its own, with a -nei suffix, for the config written
        // below.
        Path dir = Paths.get(System.getProperty("gameDir", "target/run") + "-nei");
        System.setProperty("gameDir", dir.toString());
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/foxwhitetechnologies.cfg"),
                "content {\n B:enableMechanicPetals=false\n B:enableAsgardianMechanicManaPool=false\n}\n");
        // Both items share one name, so one ore input stands for either of them.
        OreDictionary.registerOre("gemT", field_151044_h);
        OreDictionary.registerOre("gemT", field_151072_bj);
        // Inputs are two of one item, three of the ore name, and two single items; the recipe is
        // tier 2 with 2 500 000 mana.
        r1 = new RecipeMalachitePlate(new ItemStack(field_151045_i), 2, 2500000, List.of(new RecipeInput(new ItemStack(field_151034_e, 2)),
                new RecipeInput(new StackOreDict("gemT", 3)), new RecipeInput(field_151055_y), new RecipeInput(field_151025_P)));
        ModRecipes.recipesMalachitePlate.addAll(List.of(r1,
                new RecipeMalachitePlate(new ItemStack(field_151133_ar), 3, 1000000, List.of(new RecipeInput(field_151055_y)))));
        boot();
    }

    static TemplateRecipeHandler plate(String id, Object... o) {
        TemplateRecipeHandler h = API.getRecipeHandler("malachitePlate");
        h.loadCraftingRecipes(id, o);
        return h;
    }

    @Test
    void recipePagePlacesInputsOnCircle() {
        // Five recipes: the two added in start() and the mod's three.
        assertEquals(5, plate("malachitePlate").arecipes.size(), "these two and the mod's three");
        TemplateRecipeHandler h = plate("item", new ItemStack(field_151045_i));
        assertEquals(1, h.arecipes.size());
        var c = (UniversalRecipeHandler<?>.CachedUniversalRecipe) h.arecipes.get(0);
        assertSame(r1, c.raw);
        String got = "";
        // The four inputs sit on a radius-32 circle around (73,55), at top, right, bottom and left
        // in list order, and the plate block sits at the centre. The ore input lists both of its
        // items at count 3.
        for (var p : c.getIngredients()) got += p.relx + "," + p.rely + Arrays.toString(p.items);
        assertEquals("73,23[2xitem.apple@0]105,55[3xitem.coal@0, 3xitem.blazeRod@0]73,87[1xitem.stick@0]"
                + "41,55[1xitem.bread@0]73,55[1xtile.malachitePlate@0]", got);
        // The ore dictionary's own entry keeps count 1 after the page showed it as 3.
        assertEquals(1, OreDictionary.getOres("gemT").get(0).field_77994_a);
        assertEquals("111,21", c.getResult().relx + "," + c.getResult().rely);
        // A usage lookup for the second ore-dict item finds r1 through its ore input.
        h.loadUsageRecipes("item", new ItemStack(field_151072_bj));
        assertEquals(1, h.arecipes.size());
    }

    static Set<Item> items(Block... b) {
        Set<Item> s = new HashSet<>();
        for (Block x : b) s.add(Item.func_150898_a(x));
        return s;
    }

    /**
     * Asserts that handler h's catalysts are exactly the item forms of the given blocks, named by
     * h in the failure message.
     */
    static void cat(Handlers h, Block... b) {
        Set<Item> s = new HashSet<>();
        for (ItemStack i : API.getRecipeCatalysts(h.getId())) s.add(i.func_77973_b());
        assertEquals(items(b), s, h.name());
    }

    @Test
    void catalystsFollowFlags() {
        cat(MALACHITE_PLATE, malachitePlate, mechanicMalachitePlate, asgardianMalachitePlate);
        cat(ELVEN_TRADE, mechanicElvenTrade, asgardianElvenTrade);
        // Each has only one block because start() turned off the Asgardian mana pool and the
        // mechanic petals.
        cat(MANA_POOL, mechanicManaPool);
        cat(PETALS, asgardianPetals);
        cat(PURE_DAISY, mechanicPureDaisy, asgardianPureDaisy);
        cat(RUNE_ALTAR, mechanicRuneAltar, asgardianRuneAltar);
    }

    @Test
    void drawingPageShowsPoolText() {
        // The test font records the text it draws. Page 0 shows the two start() recipes: mana
        // divided by 1 000 000 with an x, the mana with space-grouped digits, and the tier in
        // Roman numerals.
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        assertEquals(2, GuiRecipe.drawPage(plate("malachitePlate"), 0));
        assertEquals(List.of("2.5x", "2 500 000 mana", "Tier II", "1.0x", "1 000 000 mana", "Tier III"), drawn);
        assertTrue(Minecraft.func_71410_x().field_71446_o.bound.toString().contains("botania:textures/gui/petalOverlay.png"));
    }
}
