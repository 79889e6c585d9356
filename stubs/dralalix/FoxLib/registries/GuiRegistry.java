// Stand-in for FoxLib's GUI registry and handler: block, tile and container classes; builds the container server side and the screen named after it client side.
package dralalix.FoxLib.registries;

import cpw.mods.fml.common.network.IGuiHandler;

import dralalix.FoxLib.FoxLib;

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
    public record Entry(Class<? extends Block> block, Class<? extends TileEntity> tile, Class<? extends Container> container) {
    }

    private final List<Entry> entries = new ArrayList<>();

    /** Right-clicking a block of blockClass whose tile is a tileClass opens containerClass (and its screen). */
    public GuiRegistry register(Class<? extends Block> blockClass, Class<? extends TileEntity> tileClass, Class<? extends Container> containerClass) {
        entries.add(new Entry(blockClass, tileClass, containerClass));
        cpw.mods.fml.common.Loader.instance().record("gui", blockClass.getSimpleName() + " -> " + containerClass.getSimpleName());
        return this;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** The GUI id for the block and tile: an entry of the block's own class first, else of a superclass; -1 if none. */
    public int find(Block block, TileEntity tile) {
        int loose = -1;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (!e.tile().isInstance(tile)) continue;
            if (e.block() == block.getClass()) return i;
            if (loose < 0 && e.block().isInstance(block)) loose = i;
        }
        return loose;
    }

    public void open(int id, EntityPlayer player, World world, int x, int y, int z) {
        player.openGui(FoxLib.instance, id, world, x, y, z);
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return container(id, player, world, x, y, z);
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        Container container = container(id, player, world, x, y, z);
        if (container == null) return null;
        Class<?> gui = screenClassOf(container.getClass());
        if (gui == null) return null;
        return build(gui, container);
    }

    private Container container(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id < 0 || id >= entries.size()) return null;
        TileEntity tile = world.func_147438_o(x, y, z);
        Entry e = entries.get(id);
        if (!e.tile().isInstance(tile)) return null;
        return (Container) build(e.container(), player, tile);
    }

    /** ...container...ContainerX -> ...client.gui...GuiX; null when there is no such class. */
    public static Class<?> screenClassOf(Class<?> containerClass) {
        String pkg = "." + containerClass.getPackage().getName() + ".";
        String simple = containerClass.getSimpleName();
        int at = pkg.lastIndexOf(".container.");
        if (at < 0 || !simple.startsWith("Container")) return null;
        String guiPkg = pkg.substring(0, at) + ".client.gui." + pkg.substring(at + ".container.".length());
        guiPkg = guiPkg.substring(1, guiPkg.length() - 1);
        try {
            return Class.forName(guiPkg + ".Gui" + simple.substring("Container".length()), true, containerClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Calls the constructor whose parameters take the arguments. */
    private static Object build(Class<?> cls, Object... args) {
        for (Constructor<?> c : cls.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < p.length && fits; i++) fits = args[i] != null && p[i].isInstance(args[i]);
            if (!fits) continue;
            try {
                return c.newInstance(args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException re) throw re;
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalStateException(cls.getName() + " has no public constructor for " + java.util.Arrays.toString(args));
    }
}
