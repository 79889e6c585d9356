// Stand-in for Minecraft's ItemFood: an item with a heal amount.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int healAmount;

    public ItemFood(int heal) { this.healAmount = heal; }

    public int func_150905_g(ItemStack stack) { return healAmount; }
}
