/*
 * Pairs ContainerManaCharger with a 232 by 224 screen whose only custom drawing is the
 * guiManaCharger.png background.
 */
package dralalix.FoxWhiteTechnologies.client.gui;

import dralalix.FoxWhiteTechnologies.container.ContainerManaCharger;

public class GuiManaCharger extends WTGui {

    public GuiManaCharger(ContainerManaCharger container) {
        super(container, 232, 224);
    }

    protected String getBackground() {
        return "gui/guiManaCharger.png";
    }
}
