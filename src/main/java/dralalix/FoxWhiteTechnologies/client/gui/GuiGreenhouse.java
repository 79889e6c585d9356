/*
 * Renders the greenhouse screen at 266 by 271: a progress bar from the TileGreenhouse and,
 * depending on the tile's resource efficiency, an 18 by 18 patch from the texture laid over up to
 * two rows of cells. All values are read from the tile on each background draw.
 */
package dralalix.FoxWhiteTechnologies.client.gui;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.container.ContainerGreenhouse;
import dralalix.FoxWhiteTechnologies.tile.TileGreenhouse;

public class GuiGreenhouse extends WTGui {
    private final ContainerGreenhouse container;

    public GuiGreenhouse(ContainerGreenhouse container) {
        super(container, 266, 271);
        this.container = container;
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        // The tile is fetched from the container on every frame rather than kept, so the drawn
        // values follow the tile as it changes.
        TileGreenhouse tile = ((TileGreenhouse) container.getTileEntity());
        // Idle machines draw no bar. The extra pixel makes any started progress show at least one
        // column, e.g. a gauge of 0.4 draws 1 pixel.
        if (tile.getProgress() > 0) {
            double width = UtilGui.gauge(216, tile.getProgress(), tile.getRealSpeed());
            UtilGui.drawTexture(offsetX + 25, offsetY + 143, 0, 288, (int) (width + 1), 6, (int) (width + 1), 6);
        }
        // Each row covers three groups of three 18-pixel cells starting at x 34, 106 and 178.
        // Efficiency 1 covers both rows at y 102 and 120, efficiency 2 covers only the y 120 row,
        // and 3 or more covers none.
        if (tile.getResourceEfficiency() < 2) {
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 34 + (18 * i), offsetY + 102, 277, 0, 18, 18, 18, 18);
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 106 + (18 * i), offsetY + 102, 277, 0, 18, 18, 18, 18);
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 178 + (18 * i), offsetY + 102, 277, 0, 18, 18, 18, 18);
        }
        if (tile.getResourceEfficiency() < 3) {
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 34 + (18 * i), offsetY + 120, 277, 0, 18, 18, 18, 18);
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 106 + (18 * i), offsetY + 120, 277, 0, 18, 18, 18, 18);
            for (int i = 0; i < 3; i++) UtilGui.drawTexture(offsetX + 178 + (18 * i), offsetY + 120, 277, 0, 18, 18, 18, 18);
        }
    }

    protected String getBackground() {
        return "gui/guiGreenhouse.png";
    }
}
