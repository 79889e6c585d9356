/*
 * Turns an upgrade item stack into a number a machine can use. Speed and storage bonuses come from
 * WTConfig by the stack's func_77960_j() tier, and productivity comes from the item's own
 * IProductivityUpgrade implementation.
 */
package dralalix.FoxWhiteTechnologies.util;

import dralalix.FoxWhiteTechnologies.api.IProductivityUpgrade;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.updates.ItemSpeedUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemStorageUpgrade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class UpgradesUtils {
    public static int getSpeedBonus(ItemStack itemStack) {
        if (itemStack == null || !(itemStack.func_77973_b() instanceof ItemSpeedUpgrade)) {
            return 0;
        }

        // Values 0 to 3 pick the four speed tiers in order; a value of 2 gives speedUpgradeBonus3,
        // and any other value gives 0.
        return switch (itemStack.func_77960_j()) {
            case 0 -> WTConfig.speedUpgradeBonus1;
            case 1 -> WTConfig.speedUpgradeBonus2;
            case 2 -> WTConfig.speedUpgradeBonus3;
            case 3 -> WTConfig.speedUpgradeBonus4;
            default -> 0;
        };
    }

    public static int getStorageBonus(ItemStack itemStack) {
        if (itemStack == null || !(itemStack.func_77973_b() instanceof ItemStorageUpgrade)) {
            return 0;
        }

        // Same tier mapping as getSpeedBonus, onto the four WTConfig pool sizes.
        return switch (itemStack.func_77960_j()) {
            case 0 -> WTConfig.manaMidgardPool;
            case 1 -> WTConfig.manaValhallaPool;
            case 2 -> WTConfig.manaHelheimPool;
            case 3 -> WTConfig.manaAsgardPool;
            default -> 0;
        };
    }

    public static int getProductivityBonus(ItemStack stack) {
        if (stack == null) return 0;

        Item item = stack.func_77973_b();
        if (item instanceof IProductivityUpgrade upgrade) {
            // The item computes its own bonus from the stack; any other item gives 0.
            return upgrade.getOperationsAtTime(stack);
        }

        return 0;
    }
}
