/*
 * Uses the shared mechanic screen layout and progress bar from GuiMechanicBlock, changing only the
 * background to guiMechanicManaPool.png.
 */
package dralalix.FoxWhiteTechnologies.client.gui.mechanic;

import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicManaPool;

public class GuiMechanicManaPool extends GuiMechanicBlock {

    public GuiMechanicManaPool(ContainerMechanicManaPool container) {
        super(container);
    }

    protected String getBackground() {
        return "gui/guiMechanicManaPool.png";
    }
}
