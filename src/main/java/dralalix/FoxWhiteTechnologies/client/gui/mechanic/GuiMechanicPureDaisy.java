/*
 * Uses the shared mechanic screen layout and progress bar from GuiMechanicBlock, changing only the
 * background to guiMechanicPureDaisy.png.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicPureDaisy;

public class GuiMechanicPureDaisy extends GuiMechanicBlock {

    public GuiMechanicPureDaisy(ContainerMechanicPureDaisy container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicPureDaisy.png";
    }
}
