// Stand-in for AE2's PatternHelper: reads an encoded pattern stack into condensed AE input/output stacks.
package appeng.helpers;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEStack;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class PatternHelper implements ICraftingPatternDetails {
    private final ItemStack pattern;
    private final IAEStack<?>[] inputs;
    private final IAEStack<?>[] outputs;

    public PatternHelper(ItemStack pattern) {
        this.pattern = pattern.func_77946_l();
        NBTTagCompound tag = pattern.func_77978_p();
        // A stack without a tag makes tag null here, so this line throws a NullPointerException,
        // while AE2's PatternHelper checks for a missing pattern and throws
        // IllegalArgumentException.
        this.inputs = condense(tag.func_150295_c("in", 10));
        this.outputs = condense(tag.func_150295_c("out", 10));
    }

    private static IAEStack<?>[] condense(NBTTagList list) {
        List<IAEStack<?>> out = new ArrayList<>();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            IAEStack<?> s = t.func_74767_n("isFluid") ? AEFluidStack.loadFluidStackFromNBT(t) : AEItemStack.loadItemStackFromNBT(t);
            IAEStack<?> same = out.stream().filter(o -> o.isSameType(s)).findFirst().orElse(null);
            if (same != null) same.incStackSize(s.getStackSize());
            else out.add(s);
        }
        return out.toArray(new IAEStack<?>[0]);
    }

    private static IAEStack<?>[] copy(IAEStack<?>[] stacks) {
        IAEStack<?>[] c = new IAEStack<?>[stacks.length];
        for (int i = 0; i < c.length; i++) c[i] = stacks[i].copy();
        return c;
    }

    @Override
    public ItemStack getPattern() {
        return pattern.func_77946_l();
    }

    @Override
    public IAEStack<?>[] getCondensedAEInputs() {
        return copy(inputs);
    }

    @Override
    public IAEStack<?>[] getCondensedAEOutputs() {
        return copy(outputs);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PatternHelper p && pattern.func_77978_p().equals(p.pattern.func_77978_p());
    }

    @Override
    public int hashCode() {
        return pattern.func_77978_p().hashCode();
    }
}
