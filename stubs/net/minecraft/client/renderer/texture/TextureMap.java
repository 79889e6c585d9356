// Stand-in for Minecraft's TextureMap: an icon register that hands out one named icon per texture name.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
    private final Map<String, IIcon> icons = new LinkedHashMap<>();

    @Override
    public IIcon func_94245_a(String name) {
        return icons.computeIfAbsent(name, n -> () -> n);
    }
}
