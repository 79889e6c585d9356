// Stand-in for FoxLib's NEI Draw: what a handler's extra background step draws with (bind a texture, draw a part of it).
package dralalix.FoxLib.nei;

import codechicken.lib.gui.GuiDraw;
import net.minecraft.util.ResourceLocation;

public class Draw<R> {
    /** Binds domain:textures/path. */
    public void bind(String domain, String path) {
        GuiDraw.changeTexture(new ResourceLocation(domain, "textures/" + path));
    }

    public void drawSome(int x, int y, int u, int v, int w, int h) {
        GuiDraw.drawTexturedModalRect(x, y, u, v, w, h);
    }
}
