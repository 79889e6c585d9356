// Stand-in for AE2's ItemEncodedPattern: a pattern item whose stack tag lists the inputs ("in") and outputs ("out").
package appeng.items.misc;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEStack;
import appeng.helpers.PatternHelper;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fluids.FluidStack;

public class ItemEncodedPattern extends Item {
    private static ItemEncodedPattern instance;

    public ItemEncodedPattern() {
        func_77625_d(1);
        func_77655_b("appliedenergistics2.ItemEncodedPattern");
    }

    /** The item AE2's mod class registers. */
    public static ItemEncodedPattern instance() {
        if (instance == null) instance = new ItemEncodedPattern();
        return instance;
    }

    /** A pattern stack taking `inputs` and giving `outputs`; entries are ItemStack, FluidStack or IAEStack. */
    public static ItemStack encode(List<?> inputs, List<?> outputs) {
        ItemStack pattern = new ItemStack(instance());
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("in", toList(inputs));
        tag.func_74782_a("out", toList(outputs));
        pattern.func_77982_d(tag);
        return pattern;
    }

    private static NBTTagList toList(List<?> stacks) {
        NBTTagList list = new NBTTagList();
        for (Object o : stacks) {
            IAEStack<?> s = o instanceof ItemStack i ? AEItemStack.create(i)
                    : o instanceof FluidStack f ? AEFluidStack.create(f) : (IAEStack<?>) o;
            if (s == null) continue;
            NBTTagCompound t = new NBTTagCompound();
            s.writeToNBT(t);
            list.func_74742_a(t);
        }
        return list;
    }

    /** What the pattern stack encodes, or null when it is no encoded pattern. */
    public static ICraftingPatternDetails getPatternForItem(ItemStack stack) {
        if (stack == null || !(stack.func_77973_b() instanceof ItemEncodedPattern) || !stack.func_77942_o()) return null;
        return new PatternHelper(stack);
    }
}
