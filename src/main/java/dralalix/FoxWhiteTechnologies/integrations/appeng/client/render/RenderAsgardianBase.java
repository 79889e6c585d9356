/*
 * Each instance holds one texture and height. The world path moves the matrix to the tile's render
 * offset, and the item path recentres only entity and inventory views; both wrap the shared
 * drawModel in a push and pop, so the shifts never reach later drawing. Subclasses only pass the
 * texture name and the height.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws an Asgardian block as a textured box one block wide and the given height, in the world and as an item.
 */
public abstract class RenderAsgardianBase extends TileEntitySpecialRenderer implements IItemRenderer {
    private final ResourceLocation texture;
    private final float h;

    protected RenderAsgardianBase(String name, float height) {
        // A name such as "asgardianManaPool" gives textures/blocks/asgardian/asgardianManaPool.png
        // in the foxwhitetechnologies domain.
        texture = new ResourceLocation("foxwhitetechnologies", "textures/blocks/asgardian/" + name + ".png");
        h = height;
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        drawModel();
        GL11.glPopMatrix();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Returning true for every type makes this renderer draw the item in all views.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    /**
     * Item views centre the block on the origin; the others draw it from the corner.
     */
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        GL11.glPushMatrix();
        if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) {
            // The box spans 0 to 1, so this shift puts x and z at -0.5 to 0.5; for height 0.5, y
            // runs from -0.5 to 0.
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        }
        drawModel();
        GL11.glPopMatrix();
    }

    /**
     * Binds the texture and draws the box, one quad a face.
     */
    private void drawModel() {
        // The texture is bound before glBegin, since OpenGL does not allow binding between glBegin
        // and glEnd.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        // Each row holds the x, y, z of four corners of one face: bottom, top, then the z = 0, z =
        // 1, x = 0 and x = 1 sides.
        float[][] faces = {
                {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, {0, h, 0, 0, h, 1, 1, h, 1, 1, h, 0},
                {0, 0, 0, 0, h, 0, 1, h, 0, 1, 0, 0}, {0, 0, 1, 1, 0, 1, 1, h, 1, 0, h, 1},
                {0, 0, 0, 0, 0, 1, 0, h, 1, 0, h, 0}, {1, 0, 0, 1, h, 0, 1, h, 1, 1, 0, 1}};
        // Every face maps the whole texture, so the side faces squeeze it into height h.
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
