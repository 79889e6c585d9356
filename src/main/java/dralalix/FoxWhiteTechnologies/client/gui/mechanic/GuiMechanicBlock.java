/*
 * Shared screen for the mechanic machines: a 266 by 296 window that, over the subclass background,
 * draws the tile's progress as a bar at row 171 taken from texture row 323. Subclasses supply
 * getBackground and may add more drawing.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.client.gui.WTGui;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicBlock;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicBlock;

public abstract class GuiMechanicBlock extends WTGui {
    protected final ContainerMechanicBlock container;

    public GuiMechanicBlock(ContainerMechanicBlock container) {
        super(container, 266, 296);
        this.container = container;
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        TileMechanicBlock<?> tile = ((TileMechanicBlock<?>) container.getTileEntity());
        // Tiles with zero progress draw no bar; adding one before the cast keeps any started work
        // at least one column wide.
        if (tile.getProgress() > 0) {
            double width = UtilGui.gauge(216, tile.getProgress(), tile.getRealSpeed());
            UtilGui.drawTexture(offsetX + 25, offsetY + 171, 0, 323, (int) (width + 1), 6, (int) (width + 1), 6);
        }
    }
}
