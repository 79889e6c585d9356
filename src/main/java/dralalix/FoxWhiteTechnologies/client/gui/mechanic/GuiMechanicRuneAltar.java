/*
 * Uses the shared mechanic screen layout and progress bar from GuiMechanicBlock, changing only the
 * background to guiMechanicRuneAltar.png.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicRuneAltar;

public class GuiMechanicRuneAltar extends GuiMechanicBlock {

    public GuiMechanicRuneAltar(ContainerMechanicRuneAltar container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicRuneAltar.png";
    }
}
