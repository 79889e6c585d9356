// Stand-in for Minecraft's IIcon: a texture on the atlas; here only its name.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
