/*
 * Common base for the mod's screens, passing the size on and setting the foxwhitetechnologies mod
 * id for every subclass.
 */
package dralalix.FoxWhiteTechnologies.client.gui;

import dralalix.FoxLib.client.gui.FoxBaseGui;

import net.minecraft.inventory.Container;

public abstract class WTGui extends FoxBaseGui {

    public WTGui(Container container, int xSize, int ySize) {
        super(container, xSize, ySize);
        setModID("foxwhitetechnologies");
    }
}
