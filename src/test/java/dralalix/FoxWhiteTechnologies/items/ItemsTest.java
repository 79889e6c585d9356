/*
 * Tests item and block-item tooltips, malachite ore drops and the custom spreaders in a booted
 * game. Tooltip lines come from the stack's tooltip method for the test player. Drops come from
 * placing the ore and harvesting it with a chosen tool. The spreader capacity setting is static
 * and one test changes it, so the bound-spreader test computes its expectation from the current
 * settings.
 */
package dralalix.FoxWhiteTechnologies.items;

import static org.junit.jupiter.api.Assertions.*;

import dralalix.FoxWhiteTechnologies.*;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileCustomSpreader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest extends GameTest {
    @BeforeAll
    static void start() {
        boot();
    }

    static List<String> tooltip(ItemStack stack) {
        return stack.func_82840_a(player(), false);
    }

    @Test
    void upgradesShowTierAndTooltipForEveryTabEntry() throws Exception {
        // The stack made with meta 2 is named tier 3, so the shown tier is meta plus one; the
        // eighth tab entry likewise reads "Upgrade 8".
        List<String> speed = tooltip(new ItemStack(ModItems.speedUpgrade, 1, 2));
        assertEquals(List.of("Speed Upgrade 3", "Speeds a machine up by 30%", "Upgrade for:", "§3 - Mechanic Mana Pool (max 80%)"), speed.subList(0, 4));
        List<ItemStack> tab = new ArrayList<>();
        ModItems.gaiaKillerUpgrade.func_150895_a(ModItems.gaiaKillerUpgrade, FoxWTCore.TAB, tab);
        assertEquals("Gaia Killer Upgrade 8", tab.get(7).func_82833_r());
        // Reads every public ModItems field as a static Item and checks every stack it lists in
        // the creative tab. Its text may contain no translation key, no unfilled %s and no format
        // error, and it must have more than one line unless the item is malachite.
        for (Field f : ModItems.class.getFields()) {
            Item item = (Item) f.get(null);
            tab.clear();
            item.func_150895_a(item, FoxWTCore.TAB, tab);
            for (ItemStack s : tab) {
                String text = tooltip(s).toString();
                assertFalse(text.matches(".*(tooltip\\.|\\.name|%s|Format error).*"), text);
                assertTrue(tooltip(s).size() > 1 || item == ModItems.malachite, text);
            }
        }
    }

    @Test
    void blockItemsShowTheBlockDescription() {
        assertEquals(List.of("Greenhouse", "Holds Endoflame, Entropinnyum and Gourmaryllis and feeds them", "Loses 10% of the mana made"),
                tooltip(new ItemStack(ModBlocks.greenhouse)));
        assertEquals(List.of("Mechanic Orechid Ignem", "Turns Netherrack into ores", "Needs an Orechid Ignem for each block in a batch",
                "Uses as much mana as an Orechid Ignem would"), tooltip(new ItemStack(ModBlocks.mechanicOrechidIgnem)));
    }

    /** Places the ore, mines it with the tool in hand and answers the malachite dropped (-1 for the ore itself). */
    static int mine(Item tool, Enchantment ench, int level) {
        place(ModBlocks.malachiteOre, 0, 70, 6);
        ItemStack held = new ItemStack(tool);
        if (ench != null) held.func_77966_a(ench, level);
        player().setHeld(held);
        int n = 0;
        // Malachite counts by stack size and any other drop as -100, so 0 means nothing dropped
        // and -100 means one non-malachite stack, the ore itself.
        for (ItemStack drop : harvest(0, 70, 6))
            n += drop.func_77973_b() == ModItems.malachite ? drop.field_77994_a : -100;
        return n;
    }

    @Test
    void oreDropsMalachiteMoreWithFortuneAndItselfWithSilkTouch() {
        Item diamond = Items.field_151046_w;
        assertEquals(0, mine(Items.field_151035_b, null, 0)); // iron pickaxe: level 2
        assertEquals(-100, mine(diamond, Enchantment.field_77348_q, 1)); // silk touch: the ore
        int plain = 0, fortune = 0;
        // Each call places the ore again at the same spot. The test relies on 40 rounds reaching
        // the plain maximum of 3 and at least one fortune result above 3.
        for (int i = 0; i < 40; i++) {
            int n = mine(diamond, null, 0), m = mine(diamond, Enchantment.field_77346_s, 3);
            assertTrue(n >= 1 && n <= 3 && m >= 1 && m <= 12, n + " " + m);
            plain = Math.max(plain, n);
            fortune = Math.max(fortune, m);
        }
        assertEquals(3, plain);
        assertTrue(fortune > 3);
    }

    @Test
    void spreaderMakesItsRateEachSecondUpToItsCapacity() {
        TileCustomSpreader spreader = place(ModBlocks.midgardSpreader, 4, 70, 6);
        // No mana after 19 ticks and 100 at tick 20: the midgard spreader adds its rate once per
        // 20 ticks.
        host.tick(19);
        assertEquals(0, spreader.getCurrentMana());
        host.tick(1);
        assertEquals(100, spreader.getCurrentMana());
        host.tick(20);
        assertEquals(200, spreader.getCurrentMana());
        // Sixty more ticks would add 300, but the stored mana stops at the new cap of 250. The
        // setting stays at 250 afterwards, which is why the next test uses Math.min.
        WTConfig.spreaderCapacity = 250;
        host.tick(60);
        assertEquals(250, spreader.getCurrentMana());
    }

    @Test
    void boundSpreaderSendsItsManaToTheMachine() {
        TileCustomSpreader spreader = place(ModBlocks.asgardSpreader, 8, 70, 6);
        TileManaCharger charger = place(ModBlocks.manaCharger, 10, 70, 6);
        spreader.bindTo(10, 70, 6);
        // Forty-one ticks cover two 20-tick productions. The spreader ends empty and the charger
        // holds two per-second amounts, each limited by the capacity.
        host.tick(41);
        assertEquals(0, spreader.getCurrentMana());
        assertEquals(2 * Math.min(WTConfig.manaPerSecAsgardSpreader, WTConfig.spreaderCapacity), charger.getCurrentMana());
    }
}
