// Stand-in for NEI's recipe screen: draws one page of a handler's loaded recipes (background, stacks, extras).
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import org.lwjgl.opengl.GL11;

public final class GuiRecipe {
    private GuiRecipe() {
    }

    /** Draws page `page` of the handler's arecipes; answers how many recipes were drawn. */
    public static int drawPage(TemplateRecipeHandler handler, int page) {
        Minecraft mc = Minecraft.func_71410_x();
        int per = Math.max(1, handler.recipiesPerPage());
        int from = page * per, to = Math.min(handler.numRecipes(), from + per);
        for (int i = from; i < to; i++) {
            GL11.glPushMatrix();
            GL11.glTranslatef(5, 16 + (i - from) * 65, 0);
            handler.drawBackground(i);
            TemplateRecipeHandler.CachedRecipe r = handler.arecipes.get(i);
            List<PositionedStack> stacks = new ArrayList<>(r.getIngredients());
            stacks.addAll(r.getOtherStacks());
            if (r.getResult() != null) stacks.add(r.getResult());
            for (PositionedStack s : stacks) {
                if (s.item != null) RenderItem.getInstance().func_82406_b(mc.field_71466_p, mc.field_71446_o, s.item, s.relx, s.rely);
            }
            handler.drawForeground(i);
            handler.drawExtras(i);
            GL11.glPopMatrix();
        }
        return Math.max(0, to - from);
    }
}
