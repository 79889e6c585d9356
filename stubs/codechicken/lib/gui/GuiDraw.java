// Stand-in for the NEI GUI draw helper: binds textures and draws texture parts through Minecraft's stand-in renderer.
package codechicken.lib.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public final class GuiDraw {
    private static final Gui gui = new Gui();

    private GuiDraw() {
    }

    public static void changeTexture(ResourceLocation texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
    }

    public static void drawTexturedModalRect(int x, int y, int u, int v, int w, int h) {
        gui.func_73729_b(x, y, u, v, w, h);
    }
}
