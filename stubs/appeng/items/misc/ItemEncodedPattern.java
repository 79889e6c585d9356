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
    /** The item AE2's mod class registers. */
    public static final ItemEncodedPattern INSTANCE = new ItemEncodedPattern();

    private ItemEncodedPattern() {
        func_77625_d(1);
        func_77655_b("appliedenergistics2.ItemEncodedPattern");
    }

    /** A pattern stack taking `inputs` and giving `outputs`; entries are ItemStacks or FluidStacks. */
    public static ItemStack encode(List<?> inputs, List<?> outputs) {
        ItemStack pattern = new ItemStack(INSTANCE);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("in", toList(inputs));
        tag.func_74782_a("out", toList(outputs));
        pattern.func_77982_d(tag);
        return pattern;
    }

    private static NBTTagList toList(List<?> stacks) {
        NBTTagList list = new NBTTagList();
        for (Object o : stacks) {
            IAEStack<?> s = o instanceof ItemStack i ? AEItemStack.create(i) : AEFluidStack.create((FluidStack) o);
            NBTTagCompound t = new NBTTagCompound();
            s.writeToNBT(t);
            list.func_74742_a(t);
        }
        return list;
    }

    /** What the pattern stack encodes, or null for an empty slot. */
    public static ICraftingPatternDetails getPatternForItem(ItemStack stack) {
        return stack == null ? null : new PatternHelper(stack);
    }
}
