// Stand-in for Forge's FluidRegistry: fluids by name; water and lava are the ones there are.
package net.minecraftforge.fluids;

public class FluidRegistry {
    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava");

    public static Fluid getFluid(String name) {
        for (Fluid f : new Fluid[]{WATER, LAVA}) if (f.getName().equals(name)) return f;
        return null;
    }
}
