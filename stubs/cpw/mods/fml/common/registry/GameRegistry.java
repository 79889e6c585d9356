// Stand-in for FML's GameRegistry: registers blocks, items and tiles as "<active modid>:<name>".
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

/**
 * Unlike FML, whose registerBlock registers no item when the item class is null, this stub needs a
 * non-null item class.
 */
public class GameRegistry {
    private static String prefixed(String name) {
        ModContainer mc = Loader.instance().activeModContainer();
        return (mc == null ? "minecraft" : mc.getModId()) + ":" + name;
    }

    /** Registers the block and its item (built with its (Block) constructor) under one id. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
        String full = prefixed(name);
        ItemBlock item;
        try {
            item = itemclass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot build " + itemclass.getName() + " for " + block, e);
        }
        int id = Block.field_149771_c.nextFreeId(1);
        while (Item.field_150901_e.func_148754_a(id) != null) id = Block.field_149771_c.nextFreeId(id + 1);
        Block.field_149771_c.func_148756_a(id, full, block);
        Item.field_150901_e.func_148756_a(id, full, item);
        Loader.instance().record("block", full);
        return block;
    }

    public static Item registerItem(Item item, String name) {
        String full = prefixed(name);
        Item.field_150901_e.func_148756_a(Item.field_150901_e.nextFreeId(4096), full, item);
        Loader.instance().record("item", full);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> cls, String id) {
        TileEntity.func_145826_a(cls, id);
        Loader.instance().record("tile", id);
    }
}
