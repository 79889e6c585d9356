// Stand-in for Minecraft's EntityPlayer: inventory, held item, open container, GUIs; the host drives it (right-click, mining).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
        field_71069_bz = new Container() {
            public boolean func_75145_c(EntityPlayer p) { return true; }
        };
        field_71070_bA = field_71069_bz;
    }

    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound tag) {}

    @Override
    protected void func_70014_b(NBTTagCompound tag) {}

    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    /** Host: puts a stack in the current hotbar slot. */
    public void setHeld(ItemStack stack) { field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack; }

    /** Host: right-click on a block side: item onItemUseFirst, block onBlockActivated (not when sneaking with an item), item onItemUse. */
    public boolean rightClick(int x, int y, int z, int side) {
        World w = field_70170_p;
        ItemStack held = func_70694_bm();
        float hx = 0.5f, hy = 0.5f, hz = 0.5f;
        boolean done = held != null && held.func_77973_b().onItemUseFirst(held, this, w, x, y, z, side, hx, hy, hz);
        if (!done && (!func_70093_af() || held == null))
            done = w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, this, side, hx, hy, hz);
        if (!done && held != null) done = held.func_77943_a(this, w, x, y, z, side, hx, hy, hz);
        if (held != null && held.field_77994_a <= 0) setHeld(null);
        return done;
    }

    /** Host: mines the block; it drops only when the held tool can harvest it. */
    public boolean harvest(int x, int y, int z) {
        World w = field_70170_p;
        Block b = w.func_147439_a(x, y, z);
        int meta = w.func_72805_g(x, y, z);
        boolean canHarvest = b.canHarvestBlock(this, meta);
        w.func_147468_f(x, y, z);
        if (canHarvest) b.func_149636_a(w, this, x, y, z, meta);
        return canHarvest;
    }

    /** openGui: the mod's GUI handler gives the container (now openContainer) and the screen (now shown). */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object server = h.getServerGuiElement(id, this, world, x, y, z);
        if (server instanceof Container c) field_71070_bA = c;
        Object client = h.getClientGuiElement(id, this, world, x, y, z);
        if (client instanceof GuiScreen g) Minecraft.func_71410_x().func_147108_a(g);
    }

    /** closeScreen: the player's own container comes back. */
    public void func_71053_j() { field_71070_bA = field_71069_bz; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ItemStack[] main = field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++)
            if (main[i] != null) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, field_71071_by.field_70461_c == i);
        if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) func_71053_j();
    }
}
