// Stand-in for Minecraft's Gui: drawing helpers; text goes through the font (which records it), shapes draw nothing.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    /** drawRect: a filled rectangle. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_78261_a(text, x, y, color);
    }

    /** drawTexturedModalRect on a 256 x 256 texture. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

    /** drawModalRectWithCustomSizedTexture. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float texWidth, float texHeight) {}
}
