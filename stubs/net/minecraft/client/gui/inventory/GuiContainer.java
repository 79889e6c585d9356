// Stand-in for Minecraft's GuiContainer: a centred screen over a Container (the player's open one); draws its two layers.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import org.lwjgl.input.Keyboard;

public abstract class GuiContainer extends GuiScreen {
    public int field_146999_f = 176, field_147000_g = 166;
    public int field_147003_i, field_147009_r;

    public GuiContainer(Container container) {}

    @Override
    public void func_73866_w_() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** drawScreen: background layer, then foreground layer. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    /** Escape closes the screen and the player's open container. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode != Keyboard.KEY_ESCAPE) return;
        field_146297_k.field_71439_g.func_71053_j();
        field_146297_k.func_147108_a(null);
    }
}
