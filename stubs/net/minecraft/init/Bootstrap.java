// Stand-in for Minecraft's Bootstrap: makes sure the vanilla blocks and items exist and are registered.
package net.minecraft.init;

public class Bootstrap {
    private static boolean done;

    public static void func_151354_b() {
        if (done) return;
        done = true;
        try {
            ClassLoader cl = Bootstrap.class.getClassLoader();
            Class.forName("net.minecraft.init.Blocks", true, cl);
            Class.forName("net.minecraft.init.Items", true, cl);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
