// Stand-in for FoxLib's UniversalRecipeHandler: an NEI handler built from a recipe list and per-recipe input/output and
// draw steps; its cached recipes keep the recipe (raw) with its positioned stacks.
package dralalix.FoxLib.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class UniversalRecipeHandler<R> extends TemplateRecipeHandler {
    private final Builder<R> b;
    private final Draw<R> draw = new Draw<>(this);

    private UniversalRecipeHandler(Builder<R> b) {
        this.b = b;
        if (b.rect != null) transferRects.add(new RecipeTransferRect(b.rect, b.id));
    }

    public class CachedUniversalRecipe extends CachedRecipe {
        public final R raw;
        public final List<PositionedStack> ingredients = new ArrayList<>();
        public final List<PositionedStack> results = new ArrayList<>();

        public CachedUniversalRecipe(R raw) {
            this.raw = raw;
            if (b.inputs != null) b.inputs.accept(raw, ingredients);
            if (b.outputs != null) b.outputs.accept(raw, results);
        }

        @Override
        public PositionedStack getResult() {
            return results.isEmpty() ? null : results.get(0);
        }

        @Override
        public List<PositionedStack> getIngredients() {
            return ingredients;
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            return results.size() < 2 ? new ArrayList<>() : new ArrayList<>(results.subList(1, results.size()));
        }
    }

    @Override
    public String getHandlerId() {
        return b.id;
    }

    @Override
    public String getRecipeName() {
        return StatCollector.func_74838_a(b.modId + ".nei." + b.id);
    }

    @Override
    public int recipiesPerPage() {
        return b.perPage;
    }

    public List<R> getRecipes() {
        return b.recipes;
    }

    /** Loads every recipe of the handler when outputId is its id, else as NEI does ("item"). */
    @Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        super.loadCraftingRecipes(outputId, results);
        if (outputId.equals(b.id)) for (R r : b.recipes) arecipes.add(new CachedUniversalRecipe(r));
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (R r : b.recipes) {
            CachedUniversalRecipe c = new CachedUniversalRecipe(r);
            if (c.results.stream().anyMatch(p -> p.contains(result))) arecipes.add(c);
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (R r : b.recipes) {
            CachedUniversalRecipe c = new CachedUniversalRecipe(r);
            if (c.ingredients.stream().anyMatch(p -> p.contains(ingredient))) arecipes.add(c);
        }
    }

    /** The page background: the plain background if asked (drawBG()), then each added step. */
    @Override
    public void drawBackground(int recipe) {
        if (b.drawBG) super.drawBackground(recipe);
        CachedUniversalRecipe c = (CachedUniversalRecipe) arecipes.get(recipe);
        for (BiConsumer<Draw<R>, CachedUniversalRecipe> m : b.methods) m.accept(draw, c);
    }

    public static class Builder<R> {
        private final String id, modId;
        private final boolean enabled;
        private List<R> recipes = new ArrayList<>();
        private int perPage = 1;
        private BiConsumer<R, List<PositionedStack>> inputs, outputs;
        private Rectangle rect;
        private boolean drawBG;
        private final List<BiConsumer<Draw<R>, UniversalRecipeHandler<R>.CachedUniversalRecipe>> methods = new ArrayList<>();

        Builder(String id, boolean enabled, String modId) {
            this.id = id;
            this.enabled = enabled;
            this.modId = modId;
        }

        /** The recipes shown (the list itself is kept, so later additions show). */
        @SuppressWarnings("unchecked")
        public <T> Builder<T> recipes(List<T> recipes) {
            Builder<T> t = (Builder<T>) this;
            t.recipes = recipes;
            return t;
        }

        public Builder<R> perPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public Builder<R> processInputs(BiConsumer<R, List<PositionedStack>> inputs) {
            this.inputs = inputs;
            return this;
        }

        public Builder<R> processOutputs(BiConsumer<R, List<PositionedStack>> outputs) {
            this.outputs = outputs;
            return this;
        }

        /** A spot of the page that shows all of this handler's recipes. */
        public Builder<R> recipeButton(int x, int y, int w, int h) {
            this.rect = new Rectangle(x, y, w, h);
            return this;
        }

        public Builder<R> drawBG() {
            this.drawBG = true;
            return this;
        }

        public Builder<R> addMethod(BiConsumer<Draw<R>, UniversalRecipeHandler<R>.CachedUniversalRecipe> method) {
            methods.add(method);
            return this;
        }

        /** Builds the handler; registers it as NEI recipe and usage handler when enabled. */
        public UniversalRecipeHandler<R> register() {
            UniversalRecipeHandler<R> h = new UniversalRecipeHandler<>(this);
            if (enabled) {
                codechicken.nei.api.API.registerRecipeHandler(h);
                codechicken.nei.api.API.registerUsageHandler(h);
            }
            return h;
        }
    }
}
