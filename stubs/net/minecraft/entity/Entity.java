// Stand-in for Minecraft's Entity: a thing in the world with a position, a bounding box and a life.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70128_L;
    public float field_70130_N = 0.6f, field_70131_O = 1.8f;
    private boolean sneaking;

    public Entity(World world) {
        this.field_70170_p = world;
        func_70107_b(0, 0, 0);
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound tag);
    protected abstract void func_70014_b(NBTTagCompound tag);

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2;
        field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    /** writeToNBTOptional: a live entity saved under a registered name writes that name, its position and its own data. */
    public boolean func_70039_c(NBTTagCompound tag) {
        String id = EntityList.func_75621_b(this);
        if (field_70128_L || id == null) return false;
        tag.func_74778_a("id", id);
        tag.func_74780_a("x", field_70165_t);
        tag.func_74780_a("y", field_70163_u);
        tag.func_74780_a("z", field_70161_v);
        func_70014_b(tag);
        return true;
    }

    /** readFromNBT: the position, then the entity's own data. */
    public void func_70020_e(NBTTagCompound tag) {
        func_70107_b(tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z"));
        func_70037_a(tag);
    }

    public void func_70071_h_() {}
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneak) { sneaking = sneak; }
}
