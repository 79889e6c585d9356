// Stand-in for Minecraft's EntityItem: a dropped item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {}
    public ItemStack func_92059_d() { return stack; }

    /**
     * Removes only an empty or missing stack; the real dropped item also moves, ages and despawns.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (stack == null || stack.field_77994_a <= 0) func_70106_y();
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) { stack = ItemStack.func_77949_a(tag.func_74775_l("Item")); }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        if (stack != null) tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }
}
