/*
 * Draws the ignem orechid machine screen at 262 by 279 with the same layout as GuiMechanicOrechid:
 * it extends WTGui directly and draws a 210-wide progress bar at (28, 151) from texture row 288,
 * read from TileMechanicOrechidIgnem on each background draw.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.client.gui.WTGui;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicOrechidIgnem;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechidIgnem;

public class GuiMechanicOrechidIgnem extends WTGui {
    private final ContainerMechanicOrechidIgnem container;

    public GuiMechanicOrechidIgnem(ContainerMechanicOrechidIgnem container) {
        super(container, 262, 279);
        this.container = container;
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        TileMechanicOrechidIgnem tile = ((TileMechanicOrechidIgnem) container.getTileEntity());
        // Zero progress draws nothing; adding one before the cast means, for example, a gauge of
        // 0.3 still draws one column.
        if (tile.getProgress() > 0) {
            double width = UtilGui.gauge(210, tile.getProgress(), tile.getRealSpeed());
            UtilGui.drawTexture(offsetX + 28, offsetY + 151, 0, 288, (int) (width + 1), 6, (int) (width + 1), 6);
        }
    }

    protected String getBackground() {
        return "gui/guiMechanicOrechidIgnem.png";
    }
}
