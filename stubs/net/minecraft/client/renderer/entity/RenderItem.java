// Stand-in for Minecraft's RenderItem: drawing an item in a GUI draws nothing without a display.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    private static final RenderItem INSTANCE = new RenderItem();

    public static RenderItem getInstance() { return INSTANCE; }

    /** renderItemAndEffectIntoGUI. */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {}
}
