// Stand-in for Minecraft's TextureManager: binding a texture only records it (lastBound, bound).
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation lastBound;
    public final List<ResourceLocation> bound = new ArrayList<>();

    public void func_110577_a(ResourceLocation location) {
        lastBound = location;
        bound.add(location);
    }
}
