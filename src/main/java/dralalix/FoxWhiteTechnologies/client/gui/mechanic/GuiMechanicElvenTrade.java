/*
 * Uses the shared mechanic screen layout and progress bar from GuiMechanicBlock, changing only the
 * background to guiMechanicElvenTrade.png.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicElvenTrade;

public class GuiMechanicElvenTrade extends GuiMechanicBlock {

    public GuiMechanicElvenTrade(ContainerMechanicElvenTrade container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicElvenTrade.png";
    }
}
