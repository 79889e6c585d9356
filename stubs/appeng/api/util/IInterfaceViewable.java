// Stand-in for AE2's IInterfaceViewable: what the interface terminal lists (a pattern inventory).
package appeng.api.util;

import net.minecraft.inventory.IInventory;

public interface IInterfaceViewable {
    IInventory getPatterns();
}
