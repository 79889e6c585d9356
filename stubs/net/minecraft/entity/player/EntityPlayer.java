// Stand-in for Minecraft's EntityPlayer: inventory, held item, open container, GUIs; the host drives it (right-click, mining).
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    private final String name;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_71069_bz = new Container() {
            public boolean func_75145_c(EntityPlayer p) { return true; }
        };
        for (int i = 0; i < 36; i++) field_71069_bz.field_75151_b.add(new Slot(field_71071_by, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        for (int i = 0; i < 36; i++) field_71069_bz.field_75151_b.get(i).field_75222_d = i;
        field_71070_bA = field_71069_bz;
    }

    @Override
    public String func_70005_c_() { return name; }

    @Override
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

    /** Host: puts a stack in the current hotbar slot. */
    public void setHeld(ItemStack stack) { field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack; }

    private void clearEmptyHeld() {
        ItemStack held = func_70694_bm();
        if (held != null && held.field_77994_a <= 0) setHeld(null);
    }

    /** Host: right-click on a block side: the held item's onItemUseFirst, then (unless sneaking with an item) the block's onBlockActivated, then the item's onItemUse. */
    public boolean rightClick(int x, int y, int z, int side) {
        World w = field_70170_p;
        ItemStack held = func_70694_bm();
        float hx = 0.5f, hy = 0.5f, hz = 0.5f;
        boolean done = held != null && held.func_77973_b().onItemUseFirst(held, this, w, x, y, z, side, hx, hy, hz);
        if (!done && (!func_70093_af() || held == null))
            done = w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, this, side, hx, hy, hz);
        if (!done && held != null) done = held.func_77943_a(this, w, x, y, z, side, hx, hy, hz);
        clearEmptyHeld();
        return done;
    }

    /** Host: mines the block as a survival player: drops only when the held tool can harvest it (see Block.canHarvestBlock). */
    public boolean harvest(int x, int y, int z) {
        World w = field_70170_p;
        Block b = w.func_147439_a(x, y, z);
        int meta = w.func_72805_g(x, y, z);
        if (b == Blocks.field_150350_a || b.func_149712_f(w, x, y, z) < 0) return false;
        boolean canHarvest = b.canHarvestBlock(this, meta);
        w.func_147468_f(x, y, z);
        if (canHarvest) b.func_149636_a(w, this, x, y, z, meta);
        return canHarvest;
    }

    /** openGui: the mod's GUI handler gives the server container (now openContainer) and the client screen (now shown); single player has both. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (h == null) return;
        Object server = h.getServerGuiElement(id, this, world, x, y, z);
        if (server instanceof Container c) {
            c.field_75152_c = field_71070_bA.field_75152_c % 100 + 1;
            field_71070_bA = c;
        }
        Object client = h.getClientGuiElement(id, this, world, x, y, z);
        if (client instanceof GuiScreen g) Minecraft.func_71410_x().func_147108_a(g);
    }

    /** closeScreen: the open container is closed and the player's own comes back. */
    public void func_71053_j() {
        if (field_71070_bA != field_71069_bz) field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** dropPlayerItemWithRandomChoice: throws the stack into the world at the player's feet. */
    public EntityItem func_71019_a(ItemStack stack, boolean random) {
        if (stack == null || stack.field_77994_a == 0) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(e);
        return e;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ItemStack[] main = field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++)
            if (main[i] != null) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, field_71071_by.field_70461_c == i);
        if (field_71070_bA != null && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) func_71053_j();
    }
}
