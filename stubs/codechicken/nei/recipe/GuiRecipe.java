// Stand-in for NEI's recipe screen: draws one page of a handler's loaded recipes (background, then stacks).
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public final class GuiRecipe {
    private GuiRecipe() {
    }

    /** Draws page `page` of the handler's arecipes; answers how many recipes were drawn. */
    public static int drawPage(TemplateRecipeHandler handler, int page) {
        Minecraft mc = Minecraft.func_71410_x();
        int per = handler.recipiesPerPage();
        int from = page * per, to = Math.min(handler.arecipes.size(), from + per);
        for (int i = from; i < to; i++) {
            handler.drawBackground(i);
            TemplateRecipeHandler.CachedRecipe r = handler.arecipes.get(i);
            List<PositionedStack> stacks = new ArrayList<>(r.getIngredients());
            stacks.add(r.getResult());
            for (PositionedStack s : stacks) {
                if (s.item != null) RenderItem.getInstance().func_82406_b(mc.field_71466_p, mc.field_71446_o, s.item, s.relx, s.rely);
            }
        }
        return Math.max(0, to - from);
    }
}
