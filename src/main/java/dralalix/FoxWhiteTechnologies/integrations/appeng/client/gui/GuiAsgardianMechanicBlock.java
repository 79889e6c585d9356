/*
 * Draws the screen for every mechanic tile, taking the tile from the container it is built with.
 * Each texture call copies a region of the shared background sheet. The background pass adds an
 * extra slot frame, a water bar frame and a centred title strip. Each tile subclass supplies the
 * title strip's width and its row on the sheet. The foreground pass fills a crafting progress bar
 * and, for the petals tile, a water level bar.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.client.gui;

import dralalix.FoxLib.client.gui.FoxBaseGui;
import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.integrations.appeng.container.ContainerAsgardianMechanicBlock;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianMechanicBlock;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianPetals;

public class GuiAsgardianMechanicBlock extends FoxBaseGui {
    private final TileAsgardianMechanicBlock<?> tile;

    public GuiAsgardianMechanicBlock(ContainerAsgardianMechanicBlock container) {
        super(container, 351, 296);
        setModID("foxwhitetechnologies");
        this.tile = (TileAsgardianMechanicBlock<?>) container.getTileEntity();
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);

        // Draws the frame for the extra slot that the container places at (125, 67) in exactly
        // these two cases.
        if (tile.getSlotIndexShift() == 1 || tile instanceof TileAsgardianManaPool) {
            UtilGui.drawTexture(offsetX + 124,
                    offsetY + 66,
                    0, 354, 18, 18, 18, 18);
        }

        // Only the petals tile has a water tank, so only it gets the empty bar frame; drawFG fills
        // it.
        if (tile instanceof TileAsgardianPetals) {
            UtilGui.drawTexture(offsetX + 44,
                    offsetY + 181,
                    0, 344, 178, 9, 178, 9);
        }

        // center the title texture
        int x = 83 - tile.getFieldLength() / 2;

        // The title strip is centred on a point 133 px from the left edge. For a 125 px strip, x =
        // 83 - 62 = 21, so it starts at offsetX + 71.
        UtilGui.drawTexture(offsetX + 50 + x,
                offsetY + 8,
                0, tile.getNameYStart(), tile.getFieldLength(), 7, tile.getFieldLength(), 7);
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawFG(offsetX, offsetY, mouseX, mouseY);

        // The bar is 216 px wide and is scaled by progress against the tile's real speed; with no
        // progress nothing is drawn.
        if (tile.getProgress() > 0) {
            final double width = UtilGui.gauge(216, tile.getProgress(), tile.getRealSpeed());
            UtilGui.drawTexture(offsetX + 25,
                    offsetY + 171,
                    0, 323, (int) width, 6, (int) width, 6);
        }

        if (tile instanceof TileAsgardianPetals petals) {
            final int count = petals.getTank().getFluidAmount();
            // Infinite water shows a full bar even when the tank itself is empty.
            if (petals.isInfinityWater() || count > 0) {
                double width;
                if (petals.isInfinityWater()) {
                    width = 176.;
                } else {
                    width = UtilGui.gauge(176., count, petals.getTank().getCapacity());
                }
                // One pixel is added, so a full tank draws 177 px.
                UtilGui.drawTexture(offsetX + 45,
                        offsetY + 182,
                        0, 337, (int) (width + 1), 6, (int) (width + 1), 6);
            }
        }
    }

    protected String getBackground() {
        return "gui/guiAsgardianMechanicBLock.png";
    }
}
