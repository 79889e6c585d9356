/*
 * Boots the game with boot("appliedenergistics2") and checks that the set of items registered as
 * NEI catalysts, across all handlers, is exactly the seven mechanic and malachite plate blocks. It
 * reuses NeiTest.items to turn those blocks into items.
 */
package dralalix.FoxWhiteTechnologies.nei;

import static dralalix.FoxWhiteTechnologies.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import codechicken.nei.api.API;
import dralalix.FoxWhiteTechnologies.GameTest;
import java.util.*;
import net.minecraft.item.Item;
import org.junit.jupiter.api.*;

class NeiNoAe2Test extends GameTest {
    @BeforeAll
    static void start() {
        boot("appliedenergistics2");
    }

    @Test
    void onlyOwnMachinesAreCatalystsWithoutAe2() {
        Set<Item> all = new HashSet<>();
        API.catalysts.values().forEach(l -> l.forEach(s -> all.add(s.func_77973_b())));
        assertEquals(NeiTest.items(malachitePlate, mechanicElvenTrade, mechanicMalachitePlate, mechanicManaPool,
                mechanicPetals, mechanicPureDaisy, mechanicRuneAltar), all);
    }
}
