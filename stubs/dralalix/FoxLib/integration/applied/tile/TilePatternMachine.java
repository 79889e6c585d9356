// Stand-in for FoxLib's TilePatternMachine: an ME-network machine tile run by AE2 @TileEvent methods; holds 36 pattern
// slots, offers the grid the patterns isValidCraft accepts, batches pushed crafts and sends what it queues into the grid.
package dralalix.FoxLib.integration.applied.tile;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.util.IInterfaceViewable;
import appeng.items.misc.ItemEncodedPattern;
import appeng.me.helpers.AENetworkProxy;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import io.netty.buffer.ByteBuf;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class TilePatternMachine extends FoxBaseInvTile implements IInterfaceViewable, ICraftingProvider {
    private final FoxInternalInventory patterns = new FoxInternalInventory(this, 36, 1);
    private final AENetworkProxy proxy = new AENetworkProxy(this);
    protected final PatternProcessor processor = new PatternProcessor(this);

    protected abstract boolean isValidCraft(ICraftingPatternDetails details);

    /** Most crafts one batch may hold. */
    protected abstract long getMaxCount();

    /** Ticks a pushed batch takes. */
    public abstract double getRealSpeed();

    @Override
    public void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added) {
        proxy.onReady();
    }

    public AENetworkProxy getProxy() {
        return proxy;
    }

    /** Its handlers are the AE2 @TileEvent methods, run at FoxBaseTile's matching moments. */
    @Override
    protected dralalix.FoxLib.tile.event.TileEventType eventOf(Method m) {
        TileEvent e = m.getAnnotation(TileEvent.class);
        return e == null ? null : switch (e.value()) {
            case TICK -> dralalix.FoxLib.tile.event.TileEventType.TICK;
            case WORLD_NBT_WRITE -> dralalix.FoxLib.tile.event.TileEventType.SERVER_NBT_WRITE;
            case WORLD_NBT_READ -> dralalix.FoxLib.tile.event.TileEventType.SERVER_NBT_READ;
            case NETWORK_WRITE -> dralalix.FoxLib.tile.event.TileEventType.CLIENT_NBT_WRITE;
            case NETWORK_READ -> dralalix.FoxLib.tile.event.TileEventType.CLIENT_NBT_READ;
        };
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        proxy.invalidate();
    }

    @TileEvent(TileEventType.TICK)
    private void tickPatternMachine() {
        proxy.onReady();
        processor.tick();
        if (proxy.isActive()) processor.send(proxy.getGrid());
    }

    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        patterns.writeToNBT(data, "patterns");
        getInternalInventory().writeToNBT(data, "inv");
        processor.writeToNbt(data);
    }

    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        patterns.readFromNBT(data, "patterns");
        getInternalInventory().readFromNBT(data, "inv");
        processor.readFromNbt(data);
    }

    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream(ByteBuf data) {
        data.writeInt(processor.getCraftCount());
        data.writeInt(processor.getProgress());
    }

    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream(ByteBuf data) {
        int count = data.readInt(), progress = data.readInt();
        boolean changed = count != processor.getCraftCount() || progress != processor.getProgress();
        processor.setState(count, progress);
        return changed;
    }

    @Override
    public void provideCrafting(ICraftingProviderHelper helper) {
        if (!proxy.isActive()) return;
        for (ItemStack s : patterns.toArray()) {
            ICraftingPatternDetails d = ItemEncodedPattern.getPatternForItem(s);
            if (d != null && isValidCraft(d)) helper.addCraftingOption(this, d);
        }
    }

    @Override
    public boolean pushPattern(ICraftingPatternDetails details) {
        if (!processor.canTake(details)) return false;
        processor.add(details);
        func_70296_d();
        return true;
    }

    @Override
    public IInventory getPatterns() {
        return patterns;
    }

    @Override
    public void getDrops(World w, int x, int y, int z, List<ItemStack> drops) {
        for (ItemStack s : patterns.toArray()) if (s != null) drops.add(s);
        super.getDrops(w, x, y, z, drops);
    }
}
