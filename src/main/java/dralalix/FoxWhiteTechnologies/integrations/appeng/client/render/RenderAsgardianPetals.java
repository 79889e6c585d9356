package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Asgardian petal apothecary as a tall textured box, in the world and as an item. The
 * box is drawn by RenderAsgardianManaPool's helpers.
 */
public class RenderAsgardianPetals extends TileEntitySpecialRenderer implements IItemRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("foxwhitetechnologies", "textures/blocks/asgardian/asgardianPetals.png");

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        RenderAsgardianManaPool.drawModel(TEXTURE, 0.875F);
        GL11.glPopMatrix();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        RenderAsgardianManaPool.renderItemModel(type, TEXTURE, 0.875F);
    }
}
