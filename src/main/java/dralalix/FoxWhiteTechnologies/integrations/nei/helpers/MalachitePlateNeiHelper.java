/*
 * Lays out and draws the malachite plate recipe page for the recipe viewer. processInputs places
 * the ingredients in a circle around the plate block, and processOutputs puts the result at the
 * top right. drawBG draws the petal overlay, then a mana readout: an icon, a count in pools, the
 * exact amount, the tier name and a mana bar filled to the part above whole pools.
 */
package dralalix.FoxWhiteTechnologies.integrations.nei.helpers;

import codechicken.nei.PositionedStack;

import dralalix.FoxLib.nei.Draw;
import dralalix.FoxLib.nei.UniversalRecipeHandler;
import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxLib.utils.helpers.StackOreDict;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.oredict.OreDictionary;

import org.lwjgl.opengl.GL11;

import vazkii.botania.client.core.handler.HUDHandler;

public class MalachitePlateNeiHelper {

    private static void setIngredients(List<RecipeInput> inputs, List<PositionedStack> positionedStacks) {
        // Spaces inputs evenly, starting at -90 degrees, which is the top, with radius 32 around
        // the plate at 73,55. For example, four inputs land at 73,23, then 105,55, then 73,87,
        // then 41,55. An empty list places nothing.
        float degreePerInput = 360f / inputs.size();
        float currentDegree = -90.0f;

        for (RecipeInput input : inputs) {
            // The angle only advances for inputs that are a stack or an ore, but the step size
            // counts every input.
            if (input.isStack()) {
                ItemStack stack = input.getAsStack();
                int posX = (int) Math.round(73 + Math.cos(currentDegree * Math.PI / 180) * 32);
                int posY = (int) Math.round(55 + Math.sin(currentDegree * Math.PI / 180) * 32);
                positionedStacks.add(new PositionedStack(stack, posX, posY));
                currentDegree += degreePerInput;
            } else if (input.isOre()) {
                StackOreDict ore = input.getAsOre();
                List<ItemStack> ores = OreDictionary.getOres(ore.getOre());
                List<ItemStack> stacks = new ArrayList<>();
                for (ItemStack temp : ores) {
                    // Each ore dictionary match is copied before its count is set, so the entries
                    // in the dictionary are not changed. The slot gets every match at the input's
                    // required count.
                    ItemStack copy = temp.func_77946_l();
                    copy.field_77994_a = ore.getCount();
                    stacks.add(copy);
                }
                int posX = (int) Math.round(73 + Math.cos(currentDegree * Math.PI / 180) * 32);
                int posY = (int) Math.round(55 + Math.sin(currentDegree * Math.PI / 180) * 32);
                positionedStacks.add(new PositionedStack(stacks, posX, posY));
                currentDegree += degreePerInput;
            }
        }
    }

    public static void processInputs(RecipeMalachitePlate recipe, List<PositionedStack> stacks){
        setIngredients(recipe.getInputs(), stacks);
        // Added after the ring, at the centre the ring is built around.
        stacks.add(new PositionedStack(new ItemStack(ModBlocks.malachitePlate), 73, 55));
    }
    public static void processOutputs(RecipeMalachitePlate recipe, List<PositionedStack> stacks){
        stacks.add(new PositionedStack(recipe.getOutput(), 111, 21));
    }

    public static void drawBG(Draw<RecipeMalachitePlate> draw, UniversalRecipeHandler.CachedUniversalRecipe recipe){
        GL11.glEnable(GL11.GL_BLEND);
        draw.bind("botania", "gui/petalOverlay.png");
        // Blending is turned on here and stays on when the method returns.
        draw.drawSome(45, 10, 38, 7, 92,92);

        int mana = ((RecipeMalachitePlate) recipe.raw).getManaUsage();
        renderPoolManaBar(mana, ((RecipeMalachitePlate) recipe.raw).getTier());
    }

    private static void renderPoolManaBar(int mana, int tier) {
        Minecraft mc = Minecraft.func_71410_x();
        int maxMana = 1000000;

        // One pool is 1,000,000 mana. For example, 2,500,000 gives the text "2.5x" (formatted in
        // the default locale), a floor of 2 and a leftover of 500,000 for the bar.
        double poolCount = (double) mana / maxMana;
        String strPoolShort = String.format("%.1f", poolCount) + "x";
        poolCount = Math.floor((double) mana / maxMana);
        // Negative mana floors below zero; clamping it to 0 leaves the full negative amount as the
        // leftover.
        if (poolCount < 0.0) {
            poolCount = 0.0;
        }
        int onePoolMana = mana - (int) poolCount * maxMana;

        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        // Groups digits with spaces, so 2500000 becomes "2 500 000 mana".
        DecimalFormat df = new DecimalFormat("#,###", symbols);

        String strPoolFull = df.format(mana) + " mana";
        // Centres the short text on x = 32, the same x the mana bar is drawn from.
        int xc = 32 - mc.field_71466_p.func_78256_a(strPoolShort) / 2;


        // Отрисовка иконки и текста
        GL11.glPushMatrix();
        GL11.glTranslatef(xc + 10, 117F, 0F);

        RenderHelper.func_74520_c();
        RenderItem.getInstance().func_82406_b(mc.field_71466_p, mc.field_71446_o,
                new ItemStack(vazkii.botania.common.block.ModBlocks.pool), 0, 0);
        RenderHelper.func_74518_a();

        // The z offset of 300 draws the text in front of the item icon drawn before it.
        GL11.glTranslatef(18F,5F, 300F);
        mc.field_71466_p.func_78276_b(strPoolShort, 0, 0, 0x239DDC);
        mc.field_71466_p.func_78276_b(strPoolFull, 0, mc.field_71466_p.field_78288_b, 0x239DDC);
        String tierName = StatCollector.func_74838_a("tooltip.malachitePlate.tier." + tier);
        mc.field_71466_p.func_78276_b(tierName, -20, mc.field_71466_p.field_78288_b*2, 0x239DDC);

        GL11.glPopMatrix();
        // For an exact multiple, the leftover would be 0; for example, 1,000,000 gives 0. In that
        // case the whole amount is passed instead, so the bar gets the full value. Zero mana still
        // passes 0.
        if (poolCount * maxMana == mana) {
            onePoolMana = (int) poolCount * maxMana;
        }

        // Отрисовка полосы маны
        HUDHandler.renderManaBar(32, 112, 0x239DDC, 1.0F, onePoolMana, maxMana);
    }

}
