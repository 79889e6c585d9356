/*
 * Holds the recipe handler ids that catalysts attach to. Five of them are Botania handler class
 * names, while MALACHITE_PLATE is the short id that WTConfiguration uses to create its own
 * handler.
 */
package dralalix.FoxWhiteTechnologies.integrations.nei.helpers;

public enum Handlers {
    ELVEN_TRADE("vazkii.botania.client.integration.nei.recipe.RecipeHandlerElvenTrade"),
    MALACHITE_PLATE("malachitePlate"),
    MANA_POOL("vazkii.botania.client.integration.nei.recipe.RecipeHandlerManaPool"),
    PETALS("vazkii.botania.client.integration.nei.recipe.RecipeHandlerPetalApothecary"),
    PURE_DAISY("vazkii.botania.client.integration.nei.recipe.RecipeHandlerPureDaisy"),
    RUNE_ALTAR("vazkii.botania.client.integration.nei.recipe.RecipeHandlerRunicAltar");

    private final String id;

    Handlers(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
