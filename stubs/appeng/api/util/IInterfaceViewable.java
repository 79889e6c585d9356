// Stand-in for AE2's IInterfaceViewable: what the interface terminal lists (a pattern inventory and a name).
package appeng.api.util;

import net.minecraft.inventory.IInventory;

public interface IInterfaceViewable {
    IInventory getPatterns();

    String getName();

    int rows();

    int rowSize();

    boolean shouldDisplay();
}
