// Stand-in for NEI's TemplateRecipeHandler: a recipe page's handler — loads matching recipes into arecipes and draws each one's background and extras.
package codechicken.nei.recipe;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public abstract class CachedRecipe {
        public abstract PositionedStack getResult();

        public List<PositionedStack> getIngredients() {
            return new ArrayList<>();
        }

        public List<PositionedStack> getOtherStacks() {
            return new ArrayList<>();
        }
    }

    /** A spot that, clicked, shows the recipes of outputId. */
    public static class RecipeTransferRect {
        public final Rectangle rect;
        public final String outputId;

        public RecipeTransferRect(Rectangle rect, String outputId) {
            this.rect = rect;
            this.outputId = outputId;
        }
    }

    public final ArrayList<CachedRecipe> arecipes = new ArrayList<>();
    public final List<RecipeTransferRect> transferRects = new ArrayList<>();

    public abstract String getRecipeName();

    public String getGuiTexture() {
        return "nei:textures/gui/recipebg.png";
    }

    public String getHandlerId() {
        return getClass().getName();
    }

    public int numRecipes() {
        return arecipes.size();
    }

    public int recipiesPerPage() {
        return 2;
    }

    /** Fills arecipes: outputId "item" with a stack, or an id of this handler's own for all its recipes. */
    public void loadCraftingRecipes(String outputId, Object... results) {
        arecipes.clear();
        if (outputId.equals("item") && results.length > 0 && results[0] instanceof ItemStack s) loadCraftingRecipes(s);
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        arecipes.clear();
        if (inputId.equals("item") && ingredients.length > 0 && ingredients[0] instanceof ItemStack s) loadUsageRecipes(s);
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }

    public void drawBackground(int recipe) {
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 5, 11, 166, 65);
    }

    public void drawForeground(int recipe) {
    }

    public void drawExtras(int recipe) {
    }
}
