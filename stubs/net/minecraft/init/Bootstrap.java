// Stand-in for Minecraft's Bootstrap: makes sure the vanilla blocks and items exist and are registered.
package net.minecraft.init;

public class Bootstrap {
    /** Loading Blocks and Items registers their content (a class already loading on this thread is left to finish). */
    public static void func_151354_b() {
        Object b = Blocks.field_150350_a, i = Items.field_151055_y;
    }
}
