// Stand-in for FoxLib's pattern batch processor: holds the crafts the ME network pushed into a TilePatternMachine,
// finishes them after the machine's real speed, and queues what the machine must send into the network.
package dralalix.FoxLib.integration.applied.tile;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEStack;
import appeng.items.misc.ItemEncodedPattern;
import appeng.me.Grid;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class PatternProcessor {
    private final TilePatternMachine owner;
    private final List<IAEStack<?>> needSend = new ArrayList<>();
    private Consumer<ICraftingPatternDetails> afterCrafting;
    private ICraftingPatternDetails pattern;
    private int count;
    private int progress;

    public PatternProcessor(TilePatternMachine owner) {
        this.owner = owner;
    }

    /** Run once per finished batch, while getCraftCount() still answers its size. */
    public void setAfterCraftingFunction(Consumer<ICraftingPatternDetails> afterCrafting) {
        this.afterCrafting = afterCrafting;
    }

    /** Crafts in the current batch. */
    public int getCraftCount() {
        return count;
    }

    public int getProgress() {
        return progress;
    }

    /** Stacks waiting to go into the network; the tile sends them while its proxy is active. */
    public Collection<IAEStack<?>> getNeedSend() {
        return needSend;
    }

    /** Whether one more craft of this pattern fits the batch (same pattern, valid, below getMaxCount()). */
    boolean canTake(ICraftingPatternDetails details) {
        return (pattern == null || pattern.equals(details)) && owner.isValidCraft(details) && count < owner.getMaxCount();
    }

    void add(ICraftingPatternDetails details) {
        pattern = details;
        count++;
    }

    void tick() {
        if (pattern == null || ++progress < owner.getRealSpeed()) return;
        owner.isValidCraft(pattern); // the machine's per-recipe state follows this batch again
        for (IAEStack<?> out : pattern.getCondensedAEOutputs()) {
            out.setStackSize(out.getStackSize() * count);
            needSend.add(out);
        }
        if (afterCrafting != null) afterCrafting.accept(pattern);
        pattern = null;
        count = 0;
        progress = 0;
    }

    /** Injects the queued stacks into the grid, keeping what it refuses. */
    void send(Grid grid) {
        needSend.removeIf(s -> grid.injectItems(s) == null);
    }

    void writeToNbt(NBTTagCompound data) {
        NBTTagCompound tag = new NBTTagCompound();
        if (pattern != null) {
            NBTTagCompound p = new NBTTagCompound();
            pattern.getPattern().func_77955_b(p);
            tag.func_74782_a("pattern", p);
        }
        tag.func_74768_a("count", count);
        tag.func_74768_a("progress", progress);
        NBTTagList list = new NBTTagList();
        for (IAEStack<?> s : needSend) {
            NBTTagCompound t = new NBTTagCompound();
            s.writeToNBT(t);
            list.func_74742_a(t);
        }
        tag.func_74782_a("needSend", list);
        data.func_74782_a("patternBatch", tag);
    }

    void readFromNbt(NBTTagCompound data) {
        NBTTagCompound tag = data.func_74775_l("patternBatch");
        pattern = tag.func_74764_b("pattern") ? ItemEncodedPattern.getPatternForItem(ItemStack.func_77949_a(tag.func_74775_l("pattern"))) : null;
        count = tag.func_74762_e("count");
        progress = tag.func_74762_e("progress");
        NBTTagList list = tag.func_150295_c("needSend", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            needSend.add(t.func_74767_n("isFluid") ? AEFluidStack.loadFluidStackFromNBT(t) : AEItemStack.loadItemStackFromNBT(t));
        }
    }

    void setState(int count, int progress) {
        this.count = count;
        this.progress = progress;
    }
}
