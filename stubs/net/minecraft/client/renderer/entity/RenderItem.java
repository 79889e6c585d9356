// Stand-in for Minecraft's RenderItem: drawing an item in a GUI records the stack and position in `rendered`.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public record Rendered(ItemStack stack, int x, int y) {}

    private static final RenderItem INSTANCE = new RenderItem();
    public final List<Rendered> rendered = new ArrayList<>();

    public static RenderItem getInstance() { return INSTANCE; }

    /** renderItemAndEffectIntoGUI. */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null) rendered.add(new Rendered(stack, x, y));
    }
}
