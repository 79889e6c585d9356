/*
 * Draws the orechid machine screen at 262 by 279, a size apart from GuiMechanicBlock, so it
 * extends WTGui and draws its own progress bar: 210 wide at (28, 151) from texture row 288, read
 * from TileMechanicOrechid on each background draw.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.client.gui.WTGui;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicOrechid;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;

public class GuiMechanicOrechid extends WTGui {
    private final ContainerMechanicOrechid container;

    public GuiMechanicOrechid(ContainerMechanicOrechid container) {
        super(container, 262, 279);
        this.container = container;
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        TileMechanicOrechid tile = ((TileMechanicOrechid) container.getTileEntity());
        // No bar while progress is zero; the added pixel makes any started run at least one column
        // wide.
        if (tile.getProgress() > 0) {
            double width = UtilGui.gauge(210, tile.getProgress(), tile.getRealSpeed());
            UtilGui.drawTexture(offsetX + 28, offsetY + 151, 0, 288, (int) (width + 1), 6, (int) (width + 1), 6);
        }
    }

    protected String getBackground() {
        return "gui/guiMechanicOrechid.png";
    }
}
