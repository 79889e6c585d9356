// Stand-in for Minecraft's Material: what a block is made of (needs a tool, can be replaced by placing).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true, false);  // air
    public static final Material field_151575_d = new Material(false, false); // wood
    public static final Material field_151576_e = new Material(false, true);  // rock
    public static final Material field_151590_u = new Material(false, false); // tnt
    private final boolean replaceable, toolRequired;

    public Material(boolean replaceable, boolean toolRequired) {
        this.replaceable = replaceable;
        this.toolRequired = toolRequired;
    }

    public boolean func_76222_j() { return replaceable; }

    /** isToolNotRequired. */
    public boolean func_76229_l() { return !toolRequired; }
}
