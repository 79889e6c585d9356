/*
 * Lets an item stack report an integer upgrade damage value.
 */
package dralalix.FoxWhiteTechnologies.api;

import net.minecraft.item.ItemStack;

public interface IGaiaKillerUpgrade {
    int getUpgradeDamage(ItemStack stack);
}
