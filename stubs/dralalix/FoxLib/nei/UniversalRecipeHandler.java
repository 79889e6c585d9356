// Stand-in for FoxLib's UniversalRecipeHandler: an NEI handler built from a recipe list and per-recipe input/output and
// draw steps; its cached recipes keep the recipe (raw) with its positioned stacks.
package dralalix.FoxLib.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.item.ItemStack;

public class UniversalRecipeHandler<R> extends TemplateRecipeHandler {
    private final Builder<R> b;
    private final Draw<R> draw = new Draw<>();

    private UniversalRecipeHandler(Builder<R> b) {
        this.b = b;
    }

    public class CachedUniversalRecipe extends CachedRecipe {
        public final R raw;
        private final List<PositionedStack> ingredients = new ArrayList<>();
        private final List<PositionedStack> results = new ArrayList<>();

        public CachedUniversalRecipe(R raw) {
            this.raw = raw;
            b.inputs.accept(raw, ingredients);
            b.outputs.accept(raw, results);
        }

        @Override
        public PositionedStack getResult() {
            return results.get(0);
        }

        @Override
        public List<PositionedStack> getIngredients() {
            return ingredients;
        }
    }

    @Override
    public String getHandlerId() {
        return b.id;
    }

    @Override
    public int recipiesPerPage() {
        return b.perPage;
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
        private final String id;
        private final boolean enabled;
        private List<R> recipes;
        private int perPage;
        private BiConsumer<R, List<PositionedStack>> inputs, outputs;
        private boolean drawBG;
        private final List<BiConsumer<Draw<R>, UniversalRecipeHandler<R>.CachedUniversalRecipe>> methods = new ArrayList<>();

        Builder(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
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

        /** A spot of the page that shows all of this handler's recipes; clicks are not simulated here. */
        public Builder<R> recipeButton(int x, int y, int w, int h) {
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

        /** Builds the handler; registers it with NEI when enabled. */
        public UniversalRecipeHandler<R> register() {
            UniversalRecipeHandler<R> h = new UniversalRecipeHandler<>(this);
            if (enabled) API.registerRecipeHandler(h);
            return h;
        }
    }
}
