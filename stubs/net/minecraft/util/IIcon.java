// Stand-in for Minecraft's IIcon: a texture on the atlas; here only its name and a full 0..1 square.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
    default float func_94209_e() { return 0; }
    default float func_94212_f() { return 1; }
    default float func_94206_g() { return 0; }
    default float func_94210_h() { return 1; }
}
