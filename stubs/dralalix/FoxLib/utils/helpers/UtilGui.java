// Stand-in for FoxLib's UtilGui: gauge lengths and textured rectangles (recorded, as the stand-in renderer draws nothing).
package dralalix.FoxLib.utils.helpers;

import java.util.ArrayList;
import java.util.List;

public final class UtilGui {
    public record Rect(int x, int y, int u, int v, int width, int height, int texWidth, int texHeight) {
    }

    /** The rectangles drawn, oldest first. */
    public static final List<Rect> drawn = new ArrayList<>();

    private UtilGui() {
    }

    /** full * value / max: the length of a bar showing value out of max (0 when max is not positive). */
    public static double gauge(double full, double value, double max) {
        return max <= 0 ? 0 : full * value / max;
    }

    /** Draws the (u, v, width, height) part of the bound texture at (x, y), texture region texWidth x texHeight. */
    public static void drawTexture(int x, int y, int u, int v, int width, int height, int texWidth, int texHeight) {
        drawn.add(new Rect(x, y, u, v, width, height, texWidth, texHeight));
    }
}
