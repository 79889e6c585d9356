// Stand-in for Minecraft's Gui: drawing helpers; shapes draw nothing without a display.
package net.minecraft.client.gui;

public class Gui {
    /** drawRect: a filled rectangle. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    /** drawTexturedModalRect on a 256 x 256 texture. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
