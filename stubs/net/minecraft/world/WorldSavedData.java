// Stand-in for Minecraft's WorldSavedData: named data kept by MapStorage and saved through NBT.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public final String field_76190_i;
    public WorldSavedData(String name) { this.field_76190_i = name; }
    public abstract void func_76184_a(NBTTagCompound tag);
    public abstract void func_76187_b(NBTTagCompound tag);

    /** markDirty: every data is written at each save, so nothing to record. */
    public void func_76185_a() {}
}
