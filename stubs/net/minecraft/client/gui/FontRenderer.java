// Stand-in for Minecraft's FontRenderer: fixed 6 px per char, 9 px high; records every string drawn in `drawn`.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    /** Every string drawn, in order (tests read and clear it). */
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) { return text == null ? 0 : 6 * text.length(); }

    public int func_78276_b(String text, int x, int y, int color) { return func_85187_a(text, x, y, color, false); }

    public int func_78261_a(String text, int x, int y, int color) { return func_85187_a(text, x, y, color, true); }

    /** Draws (records) the text; answers the x where it ends. */
    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        if (text == null) return x;
        drawn.add(text);
        return x + func_78256_a(text) + (shadow ? 1 : 0);
    }

    /** trimStringToWidth: the longest start of text that fits width. */
    public String func_78269_a(String text, int width) { return func_78262_a(text, width, false); }

    /** trimStringToWidth; reverse keeps the end of text instead. */
    public String func_78262_a(String text, int width, boolean reverse) {
        int n = Math.max(0, Math.min(text.length(), width / 6));
        return reverse ? text.substring(text.length() - n) : text.substring(0, n);
    }
}
