// Stand-in for Forge's Fluid: a named fluid type (registered in FluidRegistry).
package net.minecraftforge.fluids;

public class Fluid {
    protected final String fluidName;

    public Fluid(String fluidName) { this.fluidName = fluidName; }

    public final String getName() { return fluidName; }
}
