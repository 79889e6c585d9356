/*
 * Shows a damage bar for a TileGaiaKiller on a 266 by 256 screen, reading getDamaged against getHp
 * from the tile on each foreground draw, at fixed coordinates not shifted by offsetX or offsetY.
 */
package dralalix.FoxWhiteTechnologies.client.gui;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.container.ContainerGaiaKiller;
import dralalix.FoxWhiteTechnologies.tile.TileGaiaKiller;

public class GuiGaiaKiller extends WTGui {
    private final TileGaiaKiller tile;

    public GuiGaiaKiller(ContainerGaiaKiller container) {
        super(container, 266, 256);
        this.tile = (TileGaiaKiller) container.getTileEntity();
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawFG(offsetX, offsetY, mouseX, mouseY);
        // Zero hp draws nothing. The width is cast without adding one, so a gauge below 1, such as
        // 0.7, draws no column.
        if (tile.getHp() > 0) {
            double width = UtilGui.gauge(216, tile.getDamaged(), tile.getHp());
            UtilGui.drawTexture(25, 117, 0, 262, (int) width, 6, (int) width, 6);
        }
    }

    protected String getBackground() {
        return "gui/guiGaiaKiller.png";
    }
}
