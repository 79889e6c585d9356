/*
 * Checks, after boot, that the mod registered all its content and can find its assets. Setup
 * registers one Botania recipe of each kind before booting, so the wrap test can check that boot
 * copies recipes already in Botania's lists into the mod's machine lists. The other two tests walk
 * every public Block field of ModBlocks and AE2Integration by reflection and place each block in
 * its own spot. They then open and draw its screen, check registry entries and renderers, and
 * check that every named texture or model file exists on the classpath.
 */
package dralalix.FoxWhiteTechnologies.start;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import dralalix.FoxLib.client.render.StaticRender;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.network.NetworkManager;
import dralalix.FoxLib.recipes.IMachineRecipe;
import dralalix.FoxWhiteTechnologies.*;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanic;
import dralalix.FoxWhiteTechnologies.entity.*;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.integrations.appeng.utils.AppliedFilterInitializer;
import dralalix.FoxWhiteTechnologies.items.AllItemBlock;
import dralalix.FoxWhiteTechnologies.network.packets.*;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileCustomSpreader;
import dralalix.FoxWhiteTechnologies.util.FilterInitializer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaAPI;

class StartTest extends GameTest {
    static final String ID = "foxwhitetechnologies:";

    @BeforeAll
    static void start() {
        ItemStack diamond = new ItemStack(Items.field_151045_i), coal = new ItemStack(Items.field_151044_h);
        BotaniaAPI.registerManaInfusionRecipe(diamond, coal, 100);
        BotaniaAPI.registerRuneAltarRecipe(diamond, 100, coal);
        BotaniaAPI.registerElvenTradeRecipe(diamond, coal);
        BotaniaAPI.registerPetalRecipe(diamond, coal);
        // The pure daisy recipe is the one block-based recipe; its output is read back later as
        // the item of field_150402_ci.
        BotaniaAPI.registerPureDaisyRecipe(Blocks.field_150348_b, Blocks.field_150402_ci, 0);
        boot();
    }

    @Test
    void registersEveryBlockItemTileGuiAndEntity() throws Exception {
        int x = 0;
        for (Class<?> c : List.of(ModBlocks.class, AE2Integration.class))
            for (Field f : c.getFields()) {
                // Fields that do not hold a Block are skipped.
                if (!(f.get(null) instanceof Block b)) continue;
                // The name after its first five characters must be the registry path under ID, and
                // looking that path up must return the same block.
                String name = b.func_149739_a().substring(5);
                assertSame(b, Block.field_149771_c.func_82594_a(ID + name), name);
                assertTrue(Item.func_150898_a(b) instanceof AllItemBlock, name);
                // Blocks go at x 2, 4, 6 and so on along row z 4, so each one gets its own spot.
                TileEntity tile = place(b, x += 2, 64, 4);
                // Blocks with no tile entity, and spreaders, are not given the screen checks.
                if (tile == null || tile instanceof TileCustomSpreader) continue;
                tile.func_145841_b(new NBTTagCompound()); // throws for an unregistered tile
                // open must return something other than that player container, which shows the
                // block opened a container of its own.
                assertNotSame(player().field_71069_bz, open(x, 64, 4), name);
                assertNotNull(host.screen(), name);
                // The screen is closed on both the player and the client before the next block, so
                // each open starts fresh.
                player().func_71053_j();
                host.mc().func_147108_a(null);
            }
        assertEquals(26, x / 2); // 20 own blocks, 6 of AE2
        for (Field f : ModItems.class.getFields()) {
            Item item = (Item) f.get(null);
            // Items are checked the same way, by their name after five characters under ID.
            assertSame(item, Item.field_150901_e.func_82594_a(ID + item.func_77658_a().substring(5)));
        }
        for (Class<?> s : List.of(AsgardSpark.class, HelheimSpark.class, MidgardSpark.class, ValhallaSpark.class))
            assertNotNull(EntityRegistry.instance().lookupModSpawn(s.asSubclass(CustomSpark.class), false));
        // The packet list must match exactly, order included.
        assertEquals(List.of(C2SSetValuesInWMNode.class, C2SSetWirelessManaSessionName.class), NetworkManager.instance.getPackets());
        for (Class<?> c : List.of(FilterInitializer.class, AppliedFilterInitializer.class))
            for (Field f : c.getFields()) assertTrue(SlotFiltered.filters.containsKey(f.get(null)), f.getName());
    }

    @Test
    void wrapsBotaniaRecipesRegisteredBeforeBoot() {
        Item diamond = Items.field_151045_i, coalBlock = Item.func_150898_a(Blocks.field_150402_ci);
        List<List<? extends IMachineRecipe>> lists = List.of(ModRecipes.machineManaInfusionRecipes, ModRecipes.machineRuneAltarRecipes,
                ModRecipes.machineElvenTradeRecipes, ModRecipes.machinePetalsRecipes, ModRecipes.machinePureDaisyRecipes);
        for (List<? extends IMachineRecipe> l : lists) {
            assertEquals(1, l.size());
            assertSame(l == ModRecipes.machinePureDaisyRecipes ? coalBlock : diamond, l.get(0).getOutput().func_77973_b());
        }
    }

    @Test
    void findsEveryTextureAndModelItNames() throws Exception {
        // Draws every screen and renders each Asgardian tile, which must all have a renderer. Each
        // machine block has a render type of its own.
        int x = 0;
        // Set.add returns false on a duplicate, so two machine blocks that share a render type
        // fail with the field name.
        Set<Integer> renderTypes = new HashSet<>();
        for (Class<?> c : List.of(ModBlocks.class, AE2Integration.class))
            for (Field f : c.getFields()) {
                if (!(f.get(null) instanceof Block b)) continue;
                if (b instanceof BlockMechanic) assertTrue(renderTypes.add(b.func_149645_b()), f.getName());
                // Row z 8 keeps these blocks apart from the row z 4 that the other test fills at
                // the same x values in the shared world.
                TileEntity tile = place(b, x += 2, 64, 8);
                if (tile == null || tile instanceof TileCustomSpreader) continue;
                open(x, 64, 8);
                host.screen().func_73863_a(0, 0, 0);
                player().func_71053_j();
                host.mc().func_147108_a(null);
                // Only AE2Integration blocks must have a special renderer; it is looked up by tile
                // class and called once.
                if (c != AE2Integration.class) continue;
                TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tile.getClass());
                assertNotNull(renderer, f.getName());
                renderer.func_147500_a(tile, 0, 0, 0, 0);
            }
        List<String> named = new ArrayList<>();
        // Names are gathered from every texture map, every texture bound while drawing, and the
        // model and texture of each StaticRender annotation.
        for (TextureMap map : host.textureMaps()) map.files.forEach(r -> named.add(r.toString()));
        host.mc().field_71446_o.bound.forEach(r -> named.add(r.toString()));
        for (Field f : AE2Integration.class.getFields()) {
            StaticRender r = f.getAnnotation(StaticRender.class);
            if (r == null) continue;
            named.add(r.modID() + ":" + r.model());
            named.add(r.modID() + ":" + r.texture());
        }
        // These four known names must be among those gathered, so an empty list cannot pass the
        // loop below.
        assertTrue(named.containsAll(List.of(ID + "textures/blocks/manaCharger/10.png", ID + "textures/items/upgrades/speedUpgrade4.png",
                ID + "textures/gui/guiManaCharger.png", ID + "textures/blocks/asgardian/asgardianPureDaisy.png")));
        for (String n : named)
            if (n.startsWith(ID)) assertNotNull(getClass().getResource("/assets/foxwhitetechnologies/" + n.substring(ID.length())), n);
    }
}
