// Stand-in for Minecraft's GuiContainer: a centred screen over a Container; draws its layers, slot tooltips, and clicks slots.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import org.lwjgl.input.Keyboard;

public abstract class GuiContainer extends GuiScreen {
    public int field_146999_f = 176, field_147000_g = 166;
    public Container field_147002_h;
    public int field_147003_i, field_147009_r;

    public GuiContainer(Container container) { field_147002_h = container; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** drawScreen: background layer, foreground layer, then the tooltip of the stack under the mouse. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
        Slot slot = slotAt(mouseX, mouseY);
        EntityPlayer player = field_146297_k.field_71439_g;
        if (slot != null && slot.func_75216_d() && (player == null || player.field_71071_by.func_70445_o() == null))
            func_146283_a(slot.func_75211_c().func_82840_a(player, false), mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    /** A left/right click on a slot goes to the container's slotClick (shift held: mode 1). */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        Slot slot = slotAt(mouseX, mouseY);
        if (slot != null && (mouseButton == 0 || mouseButton == 1))
            field_147002_h.func_75144_a(slot.field_75222_d, mouseButton, func_146271_m() ? 1 : 0, field_146297_k.field_71439_g);
    }

    /** Escape or the inventory key (E) closes the screen and the player's open container. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode != Keyboard.KEY_ESCAPE && keyCode != Keyboard.KEY_E) return;
        if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.func_71053_j();
        field_146297_k.func_147108_a(null);
    }

    /** The slot drawn under the mouse (16 x 16 at the slot's x, y plus one pixel around), or null. */
    public Slot slotAt(int mouseX, int mouseY) {
        int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
        for (Slot s : field_147002_h.field_75151_b)
            if (x >= s.field_75223_e - 1 && x < s.field_75223_e + 17 && y >= s.field_75221_f - 1 && y < s.field_75221_f + 17) return s;
        return null;
    }
}
