// Stand-in for FoxLib's FoxBaseGui: a GuiContainer of a given size that draws its background texture and shows tooltips over areas.
package dralalix.FoxLib.client.gui;

import dralalix.FoxLib.utils.helpers.UtilGui;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public abstract class FoxBaseGui extends GuiContainer {
    private String modID;

    public FoxBaseGui(Container container, int xSize, int ySize) {
        super(container);
        this.field_146999_f = xSize;
        this.field_147000_g = ySize;
    }

    public void setModID(String modID) {
        this.modID = modID;
    }

    /** The background's path under <modid>:textures/. */
    protected abstract String getBackground();

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        drawBG(field_147003_i, field_147009_r, mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        drawFG(field_147003_i, field_147009_r, mouseX, mouseY);
    }

    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(modID, "textures/" + getBackground()));
        UtilGui.drawTexture(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
    }

    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
    }

    /** Shows text as a tooltip while the mouse, relative to the GUI corner, is inside x, y, w, h. */
    public void drawIfInMouse(int mouseX, int mouseY, int x, int y, int w, int h, String text) {
        int rx = mouseX - field_147003_i, ry = mouseY - field_147009_r;
        if (rx >= x && rx < x + w && ry >= y && ry < y + h) {
            func_146283_a(Arrays.asList(text.split("\n")), rx, ry);
        }
    }
}
