// Stand-in for Botania's HUDHandler: draws a mana bar (frame + fill) with plain rectangles.
package vazkii.botania.client.core.handler;

import net.minecraft.client.gui.Gui;

public final class HUDHandler {
    private HUDHandler() {
    }

    public static void renderManaBar(int x, int y, int color, float alpha, int mana, int maxMana) {
        int a = ((int) (alpha * 255) & 0xFF) << 24;
        Gui.func_73734_a(x, y, x + 102, y + 5, a);
        int fill = maxMana <= 0 ? 0 : (int) Math.min(100L, 100L * Math.max(0, mana) / maxMana);
        if (fill > 0)
            Gui.func_73734_a(x + 1, y + 1, x + 1 + fill, y + 4, a | (color & 0xFFFFFF));
    }
}
