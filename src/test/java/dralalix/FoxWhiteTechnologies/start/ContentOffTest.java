/*
 * Checks that the mod's config flags take effect at boot. With the greenhouse flag off, its block
 * and tile are not registered. With tooltips off, an item's tooltip lists only its name. Setup
 * writes the config file into a separate game directory before booting, so these flags stay out of
 * the default directory.
 */
package dralalix.FoxWhiteTechnologies.start;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.Loader;
import dralalix.FoxWhiteTechnologies.FoxWTCore;
import dralalix.FoxWhiteTechnologies.GameTest;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModItems;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Boots with its own game dir, whose config file turns the greenhouse and the tooltips off. */
class ContentOffTest extends GameTest {
    @BeforeAll
    static void start() throws Exception {
        // The directory is the gameDir property (default target/run) with -off appended, for
        // example target/run-off.
        Path dir = Path.of(System.getProperty("gameDir", "target/run") + "-off"), cfg = dir.resolve("config/foxwhitetechnologies.cfg");
        Files.createDirectories(cfg.getParent());
        // The file must exist before Host.boot, which reads the config while starting up.
        Files.writeString(cfg, "content {\n    B:enableGreenhouse=false\n}\ngeneral {\n    B:enableTooltips=false\n}\n");
        host = Host.boot(dir);
    }

    @Test
    void flagOffKeepsItsBlockOut() {
        Map<String, List<String>> reg = Loader.instance().getModList().stream()
                .filter(m -> m.getModId().equals(FoxWTCore.MODID)).findFirst().get().registered;
        assertFalse(reg.get("block").contains("foxwhitetechnologies:greenhouse"));
        assertFalse(reg.get("tile").contains("TileGreenhouse"));
        // Exact counts: 25 blocks and 23 tiles are registered with the greenhouse left out.
        assertEquals(25, reg.get("block").size());
        assertEquals(23, reg.get("tile").size());
    }

    @Test
    void tooltipsOffShowOnlyTheName() {
        // Damage value 1 of the speed upgrade is named Speed Upgrade 2. A list holding only that
        // name means no extra lines were added.
        assertEquals(List.of("Speed Upgrade 2"), new ItemStack(ModItems.speedUpgrade, 1, 1).func_82840_a(player(), false));
        assertEquals(List.of("Mechanic Orechid"), new ItemStack(ModBlocks.mechanicOrechid).func_82840_a(player(), false));
    }
}
