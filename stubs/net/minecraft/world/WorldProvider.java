// Stand-in for Minecraft's WorldProvider: the dimension id and name of a world.
package net.minecraft.world;

public class WorldProvider {
    public World field_76579_a;
    public int field_76574_g;
    public WorldProvider(int dimensionId) { this.field_76574_g = dimensionId; }
    public String func_80007_l() { return field_76574_g == 0 ? "Overworld" : field_76574_g == -1 ? "Nether" : "DIM" + field_76574_g; }
}
