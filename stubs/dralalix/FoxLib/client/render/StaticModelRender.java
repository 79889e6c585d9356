// Stand-in for FoxLib's static model renderer: draws a tile with the .obj model and the texture that a @StaticRender names.
package dralalix.FoxLib.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class StaticModelRender extends TileEntitySpecialRenderer {
    private final ResourceLocation texture;

    /** Loads the model from <modID>:<model>; as in the game, a missing model file stops the start. */
    public StaticModelRender(String modID, String model, String texture) {
        if (StaticModelRender.class.getResource("/assets/" + modID + "/" + model) == null)
            throw new IllegalStateException("Missing model " + modID + ":" + model);
        this.texture = new ResourceLocation(modID, texture);
    }

    /** Binds the texture; the stand-in GL draws no faces, so the model's are not read. */
    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
    }
}
