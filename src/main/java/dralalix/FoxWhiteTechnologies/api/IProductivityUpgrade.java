/*
 * Lets an upgrade stack report an integer operation count through getOperationsAtTime.
 */
package dralalix.FoxWhiteTechnologies.api;

import net.minecraft.item.ItemStack;

public interface IProductivityUpgrade {

    int getOperationsAtTime(ItemStack upgrade);
}
