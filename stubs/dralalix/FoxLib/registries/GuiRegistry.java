// Stand-in for FoxLib's GUI registry and handler: block, tile and container classes; builds the container server side and the screen named after it client side.
package dralalix.FoxLib.registries;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.IGuiHandler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiRegistry implements IGuiHandler {
    public static final GuiRegistry INSTANCE = new GuiRegistry();

    /** One registration; its index in the list is its GUI id. */
    private record Entry(Class<? extends Block> block, Class<? extends TileEntity> tile, Class<? extends Container> container) {
    }

    private final List<Entry> entries = new ArrayList<>();

    /** Right-clicking a block of blockClass whose tile is a tileClass opens containerClass (and its screen). */
    public GuiRegistry register(Class<? extends Block> blockClass, Class<? extends TileEntity> tileClass, Class<? extends Container> containerClass) {
        entries.add(new Entry(blockClass, tileClass, containerClass));
        Loader.instance().record("gui", blockClass.getSimpleName() + " -> " + containerClass.getSimpleName());
        return this;
    }

    /** The GUI id for the block and tile, or -1. */
    public int find(Block block, TileEntity tile) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).block() == block.getClass() && entries.get(i).tile().isInstance(tile)) return i;
        }
        return -1;
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return build(entries.get(id).container(), player, world.func_147438_o(x, y, z));
    }

    /** The screen of the container: ...container[.x].ContainerY -> ...client.gui[.x].GuiY, built with the container. */
    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        Object container = getServerGuiElement(id, player, world, x, y, z);
        String name = container.getClass().getName();
        int at = name.lastIndexOf(".container.");
        name = name.substring(0, at) + ".client.gui." + name.substring(at + ".container.".length()).replaceFirst("(^|\\.)Container(\\w*)$", "$1Gui$2");
        try {
            return build(Class.forName(name, true, container.getClass().getClassLoader()), container);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls the public constructor whose parameters take the arguments. */
    private static Object build(Class<?> cls, Object... args) {
        for (Constructor<?> c : cls.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            boolean fits = p.length == args.length;
            for (int i = 0; fits && i < p.length; i++) fits = p[i].isInstance(args[i]);
            if (!fits) continue;
            try {
                return c.newInstance(args);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
        throw new IllegalStateException(cls.getName() + " has no constructor for its arguments");
    }
}
