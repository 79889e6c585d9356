// Stand-in for NEI's TemplateRecipeHandler: a recipe page's handler — loads matching recipes into arecipes and draws each one's background.
package codechicken.nei.recipe;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class TemplateRecipeHandler {
    public abstract class CachedRecipe {
        public abstract PositionedStack getResult();

        public abstract List<PositionedStack> getIngredients();
    }

    public final ArrayList<CachedRecipe> arecipes = new ArrayList<>();

    public abstract String getHandlerId();

    public abstract int recipiesPerPage();

    /** Fills arecipes: outputId "item" with a stack, or an id of this handler's own for all its recipes. */
    public void loadCraftingRecipes(String outputId, Object... results) {
        arecipes.clear();
        if (outputId.equals("item")) loadCraftingRecipes((ItemStack) results[0]);
    }

    public abstract void loadCraftingRecipes(ItemStack result);

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        arecipes.clear();
        if (inputId.equals("item")) loadUsageRecipes((ItemStack) ingredients[0]);
    }

    public abstract void loadUsageRecipes(ItemStack ingredient);

    public void drawBackground(int recipe) {
        GuiDraw.changeTexture(new ResourceLocation("nei", "textures/gui/recipebg.png"));
        GuiDraw.drawTexturedModalRect(0, 0, 5, 11, 166, 65);
    }
}
