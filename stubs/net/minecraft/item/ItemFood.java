// Stand-in for Minecraft's ItemFood: an item with a heal amount.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;

    public ItemFood(int heal, boolean wolfMeat) {
        this.healAmount = heal;
        this.isWolfsFavoriteMeat = wolfMeat;
    }

    public int func_150905_g(ItemStack stack) { return healAmount; }
    public boolean func_77845_h() { return isWolfsFavoriteMeat; }
}
