// Stand-in for FoxLib's TilePatternMachine: an ME-network machine tile. It runs its AE2 @TileEvent methods, holds
// 36 pattern slots, offers the grid the patterns isValidCraft accepts, batches pushed crafts in `processor`, and
// sends what the machine queues into the grid while its proxy is active.
package dralalix.FoxLib.integration.applied.tile;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.util.IInterfaceViewable;
import appeng.items.misc.ItemEncodedPattern;
import appeng.me.helpers.AENetworkProxy;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import dralalix.FoxLib.tile.IHasDrops;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.IInventoryHandler;
import dralalix.FoxLib.tile.inventory.InvOperation;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TilePatternMachine extends TileEntity
        implements ISidedInventory, IInventoryHandler, IHasDrops, IInterfaceViewable, ICraftingProvider {
    private static final Map<Class<?>, Map<TileEventType, List<Method>>> HANDLERS = new ConcurrentHashMap<>();

    private final FoxInternalInventory patterns = new FoxInternalInventory(this, 36, 1);
    private final AENetworkProxy proxy = new AENetworkProxy(this);
    protected final PatternProcessor processor = new PatternProcessor(this);
    /** Descriptions sent by markForUpdate, and the last one. */
    public int descriptionsSent;
    public ByteBuf lastDescription;

    // Hooks

    protected abstract boolean isValidCraft(ICraftingPatternDetails details);

    /** Most crafts one batch may hold. */
    protected abstract long getMaxCount();

    public abstract FoxInternalInventory getInternalInventory();

    /** Ticks a pushed batch takes. */
    public double getRealSpeed() {
        return 1;
    }

    /** The item standing for this machine (terminal name). */
    protected ItemStack getItemFromTile(Object obj) {
        Block b = field_145850_b == null ? null : func_145838_q();
        return b == null ? null : new ItemStack(b);
    }

    public int[] getAccessibleSlotsBySide(ForgeDirection side) {
        int[] slots = new int[func_70302_i_()];
        for (int i = 0; i < slots.length; i++) slots[i] = i;
        return slots;
    }

    @Override
    public void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added) {
        if (field_145850_b != null) proxy.onReady();
    }

    public AENetworkProxy getProxy() {
        return proxy;
    }

    public PatternProcessor getProcessor() {
        return processor;
    }

    // AE2 tile events: each @TileEvent method up the class chain, listed once by signature (overrides call super)

    private static Map<TileEventType, List<Method>> handlersOf(Class<?> cls) {
        return HANDLERS.computeIfAbsent(cls, c -> {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> k = c; k != TileEntity.class; k = k.getSuperclass()) chain.add(0, k);
            Map<String, Method> seen = new LinkedHashMap<>();
            for (Class<?> k : chain) {
                Method[] ms = k.getDeclaredMethods();
                Arrays.sort(ms, Comparator.comparing(Method::toString));
                for (Method m : ms) {
                    String key = m.getName() + Arrays.toString(m.getParameterTypes());
                    if (!m.isBridge() && m.isAnnotationPresent(TileEvent.class) && !seen.containsKey(key)) {
                        m.setAccessible(true);
                        seen.put(key, m);
                    }
                }
            }
            Map<TileEventType, List<Method>> byType = new EnumMap<>(TileEventType.class);
            for (TileEventType t : TileEventType.values()) byType.put(t, new ArrayList<>());
            for (Method m : seen.values()) byType.get(m.getAnnotation(TileEvent.class).value()).add(m);
            return byType;
        });
    }

    /** Runs the handlers of the type; true when any returned true. */
    protected boolean fireEvent(TileEventType type, Object... args) {
        boolean any = false;
        for (Method m : handlersOf(getClass()).get(type)) {
            try {
                any |= Boolean.TRUE.equals(m.invoke(this, args));
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException re) throw re;
                if (e.getCause() instanceof Error er) throw er;
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return any;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        fireEvent(TileEventType.TICK);
    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
        fireEvent(TileEventType.WORLD_NBT_WRITE, data);
    }

    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        fireEvent(TileEventType.WORLD_NBT_READ, data);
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

    /** The description bytes the NETWORK_WRITE handlers write. */
    public ByteBuf writeDescription() {
        ByteBuf data = Unpooled.buffer();
        fireEvent(TileEventType.NETWORK_WRITE, data);
        return data;
    }

    /** Reads description bytes through the NETWORK_READ handlers; true when the copy changed. */
    public boolean readDescription(ByteBuf data) {
        return fireEvent(TileEventType.NETWORK_READ, data);
    }

    /** Marks the tile changed and sends its description (its block is marked for update). */
    public void markForUpdate() {
        if (field_145850_b == null) return;
        func_70296_d();
        lastDescription = writeDescription();
        descriptionsSent++;
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    // Crafting provider

    private boolean holds(ICraftingPatternDetails details) {
        for (ItemStack s : patterns.toArray()) {
            if (details.equals(ItemEncodedPattern.getPatternForItem(s))) return true;
        }
        return false;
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
        if (!proxy.isActive() || !holds(details) || !processor.canTake(details)) return false;
        processor.add(details);
        func_70296_d();
        return true;
    }

    @Override
    public boolean isBusy() {
        ICraftingPatternDetails current = processor.getPattern();
        return current != null && !processor.canTake(current);
    }

    // Interface terminal

    @Override
    public IInventory getPatterns() {
        return patterns;
    }

    @Override
    public String getName() {
        ItemStack s = getItemFromTile(this);
        return s == null ? func_145825_b() : s.func_82833_r();
    }

    @Override
    public int rows() {
        return 4;
    }

    @Override
    public int rowSize() {
        return 9;
    }

    @Override
    public boolean shouldDisplay() {
        return true;
    }

    @Override
    public void getDrops(World w, int x, int y, int z, List<ItemStack> drops) {
        for (ItemStack s : patterns.toArray()) if (s != null) drops.add(s);
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s != null) drops.add(s);
        }
    }

    // ISidedInventory / IInventory, by default the internal inventory

    @Override
    public int[] func_94128_d(int side) {
        return getAccessibleSlotsBySide(ForgeDirection.getOrientation(side));
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return true;
    }

    @Override
    public int func_70302_i_() {
        return getInternalInventory().func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return getInternalInventory().func_70301_a(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return getInternalInventory().func_70298_a(slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        getInternalInventory().func_70299_a(slot, stack);
    }

    @Override
    public String func_145825_b() {
        return "container." + getClass().getSimpleName();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b == null || field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
