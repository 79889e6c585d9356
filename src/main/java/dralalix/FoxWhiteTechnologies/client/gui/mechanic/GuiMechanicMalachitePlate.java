/*
 * Uses the shared mechanic screen layout and progress bar from GuiMechanicBlock, changing only the
 * background to guiMechanicMalachitePlate.png.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicMalachitePlate;

public class GuiMechanicMalachitePlate extends GuiMechanicBlock {

    public GuiMechanicMalachitePlate(ContainerMechanicMalachitePlate container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicMalachitePlate.png";
    }
}
