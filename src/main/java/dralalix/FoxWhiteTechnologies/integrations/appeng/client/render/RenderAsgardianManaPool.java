package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Asgardian mana pool as a low textured box, in the world and as an item.
 */
public class RenderAsgardianManaPool extends TileEntitySpecialRenderer implements IItemRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("foxwhitetechnologies", "textures/blocks/asgardian/asgardianManaPool.png");

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        drawModel(TEXTURE, 0.5F);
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
        renderItemModel(type, TEXTURE, 0.5F);
    }

    /**
     * Item views centre the block on the origin; the others draw it from the corner.
     */
    static void renderItemModel(ItemRenderType type, ResourceLocation texture, float height) {
        GL11.glPushMatrix();
        if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) {
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        }
        drawModel(texture, height);
        GL11.glPopMatrix();
    }

    /**
     * Binds the texture and draws a box one block wide and the given height, one quad a face.
     */
    static void drawModel(ResourceLocation texture, float h) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        float[][] faces = {
                {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, {0, h, 0, 0, h, 1, 1, h, 1, 1, h, 0},
                {0, 0, 0, 0, h, 0, 1, h, 0, 1, 0, 0}, {0, 0, 1, 1, 0, 1, 1, h, 1, 0, h, 1},
                {0, 0, 0, 0, 0, 1, 0, h, 1, 0, h, 0}, {1, 0, 0, 1, h, 0, 1, h, 1, 1, 0, 1}};
        float[] u = {0, 0, 1, 1};
        float[] v = {1, 0, 0, 1};
        GL11.glBegin(GL11.GL_QUADS);
        for (float[] f : faces) {
            for (int i = 0; i < 4; i++) {
                GL11.glTexCoord2f(u[i], v[i]);
                GL11.glVertex3f(f[i * 3], f[i * 3 + 1], f[i * 3 + 2]);
            }
        }
        GL11.glEnd();
    }
}
