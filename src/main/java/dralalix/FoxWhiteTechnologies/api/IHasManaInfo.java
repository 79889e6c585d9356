/*
 * Exposes current and maximum mana as ints; getName by default localizes the stack's key with
 * ".name" appended.
 */
package dralalix.FoxWhiteTechnologies.api;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;

import net.minecraft.item.ItemStack;

public interface IHasManaInfo {

    int getCurrentMana();

    int getMaxMana();

    default String getName(ItemStack stack) {
        return LocalizationUtils.localize(stack.func_77977_a() + ".name");
    }
}
