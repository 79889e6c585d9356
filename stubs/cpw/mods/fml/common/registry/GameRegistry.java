// Stand-in for FML's GameRegistry: registers blocks, items and tiles as "<active modid>:<name>", and fuel handlers.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

    private static String prefixed(String name) {
        ModContainer mc = Loader.instance().activeModContainer();
        return (mc == null ? "minecraft" : mc.getModId()) + ":" + name;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers the block and, unless itemclass is null, its item (built with its (Block) constructor) under one id. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
        String full = prefixed(name);
        ItemBlock item = null;
        if (itemclass != null) item = newItemBlock(itemclass, block);
        int id = Block.field_149771_c.nextFreeId(1);
        while (Item.field_150901_e.func_148754_a(id) != null) id = Block.field_149771_c.nextFreeId(id + 1);
        Block.field_149771_c.func_148756_a(id, full, block);
        if (item != null) Item.field_150901_e.func_148756_a(id, full, item);
        Loader.instance().record("block", full);
        return block;
    }

    private static ItemBlock newItemBlock(Class<? extends ItemBlock> cls, Block block) {
        for (Constructor<?> c : cls.getConstructors()) {
            if (c.getParameterCount() != 1 || !c.getParameterTypes()[0].isInstance(block)) continue;
            try {
                return (ItemBlock) c.newInstance(block);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot build " + cls.getName() + " for " + block, e);
            }
        }
        throw new IllegalArgumentException("No public constructor " + cls.getName() + "(Block) for " + block);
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

    public static Block findBlock(String modId, String name) {
        Object o = Block.field_149771_c.func_82594_a(modId + ":" + name);
        return o instanceof Block b ? b : null;
    }

    public static Item findItem(String modId, String name) {
        Object o = Item.field_150901_e.func_82594_a(modId + ":" + name);
        return o instanceof Item i ? i : null;
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    /** The largest burn time any fuel handler gives (0 if none). */
    public static int getFuelValue(ItemStack stack) {
        int best = 0;
        for (IFuelHandler h : fuelHandlers) best = Math.max(best, h.getBurnTime(stack));
        return best;
    }
}
