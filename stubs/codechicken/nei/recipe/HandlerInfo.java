// Stand-in for NEI's HandlerInfo: how a handler's tab is shown (mod, display item "modid:name", size, recipes per page).
package codechicken.nei.recipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class HandlerInfo {
    public final String handlerId, modName, modId, itemName;
    public final int width, height, maxRecipesPerPage;

    public HandlerInfo(String handlerId, String modName, String modId, String itemName, int width, int height, int maxRecipesPerPage) {
        this.handlerId = handlerId;
        this.modName = modName;
        this.modId = modId;
        this.itemName = itemName;
        this.width = width;
        this.height = height;
        this.maxRecipesPerPage = maxRecipesPerPage;
    }

    /** The tab's item, looked up by its registry name; null when none is registered. */
    public ItemStack getDisplayStack() {
        Item item = (Item) Item.field_150901_e.func_82594_a(itemName);
        return item == null ? null : new ItemStack(item);
    }
}
