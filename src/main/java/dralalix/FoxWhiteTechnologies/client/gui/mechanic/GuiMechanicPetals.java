/*
 * Adds a water gauge below the shared mechanic progress bar: a 176-wide strip at (45, 182) from
 * texture row 337, filled from the tile's tank.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicPetals;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPetals;

public class GuiMechanicPetals extends GuiMechanicBlock {

    public GuiMechanicPetals(ContainerMechanicPetals container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicPetals.png";
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        TileMechanicPetals tile = ((TileMechanicPetals) container.getTileEntity());
        int count = tile.getTank().getFluidAmount();
        // Infinite water always draws the full span, even with an empty tank, and with the added
        // pixel that is 177 columns; otherwise the gauge uses the tank's amount against its
        // capacity.
        if (tile.isInfinityWater() || count > 0) {
            double width;
            if (tile.isInfinityWater()) width = 176;
            else width = UtilGui.gauge(176, count, tile.getTank().getCapacity());
            UtilGui.drawTexture(offsetX + 45, offsetY + 182, 0, 337, (int) (width + 1), 6, (int) (width + 1), 6);
        }
    }
}
