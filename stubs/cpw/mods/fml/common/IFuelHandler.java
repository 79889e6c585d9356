// Stand-in for FML's IFuelHandler: extra furnace burn times, asked by GameRegistry.getFuelValue.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler {
    int getBurnTime(ItemStack fuel);
}
