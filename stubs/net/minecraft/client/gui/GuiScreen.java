// Stand-in for Minecraft's GuiScreen: a screen sized by setWorldAndResolution; tests drive it with key/click/type/draw.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
    private static String clipboard = "";

    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;

    /** setWorldAndResolution: binds the client and size, then initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    /** initGui. */
    public void func_73866_w_() {}

    /** drawScreen. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
    }

    /** mouseClicked. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {}

    /** updateScreen. */
    public void func_73876_c() {}

    /** onGuiClosed. */
    public void func_146281_b() {}

    /** drawHoveringText: each line through the font. */
    @SuppressWarnings("rawtypes")
    protected void func_146283_a(List lines, int x, int y) {
        int ly = y - 12;
        for (Object line : lines) {
            field_146289_q.func_78261_a(String.valueOf(line), x + 12, ly, -1);
            ly += 10;
        }
    }

    public static String func_146277_j() { return clipboard; }

    public static void func_146275_d(String text) { clipboard = text; }

    // Host-only drivers for tests (the real game calls these from its input loop).
    public void key(char typedChar, int keyCode) { func_73869_a(typedChar, keyCode); }

    /** Types each char of text as a key press with key code 0. */
    public void type(String text) {
        for (char c : text.toCharArray()) func_73869_a(c, 0);
    }

    public void click(int mouseX, int mouseY, int mouseButton) { func_73864_a(mouseX, mouseY, mouseButton); }

    public void draw(int mouseX, int mouseY) { func_73863_a(mouseX, mouseY, 0); }
}
