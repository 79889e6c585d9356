// Stand-in for Minecraft's Material: what a block is made of (needs a tool, can be replaced by placing).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true, false);  // air
    public static final Material field_151578_c = new Material(true, false, false);  // ground
    public static final Material field_151575_d = new Material(true, false, false);  // wood
    public static final Material field_151576_e = new Material(true, false, true);   // rock
    public static final Material field_151573_f = new Material(true, false, true);   // iron
    public static final Material field_151586_h = new Material(false, true, false);  // water
    public static final Material field_151592_s = new Material(true, false, false);  // glass
    public static final Material field_151590_u = new Material(true, false, false);  // tnt
    private final boolean solid, replaceable, toolRequired;

    public Material(boolean solid, boolean replaceable, boolean toolRequired) {
        this.solid = solid;
        this.replaceable = replaceable;
        this.toolRequired = toolRequired;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76222_j() { return replaceable; }

    /** isToolNotRequired. */
    public boolean func_76229_l() { return !toolRequired; }
}
