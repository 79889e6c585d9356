// Stand-in for Minecraft's TextureMap: an icon register that hands out one named icon per texture name and records the file each icon is loaded from.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    private final String basePath;
    private final Map<String, IIcon> icons = new LinkedHashMap<>();
    /** The file of each icon, as stitching loads it: "domain:path" becomes domain:<basePath>/path.png. */
    public final List<ResourceLocation> files = new ArrayList<>();

    /** basePath: "textures/blocks" for the blocks' map, "textures/items" for the items'. */
    public TextureMap(String basePath) {
        this.basePath = basePath;
    }

    @Override
    public IIcon func_94245_a(String name) {
        return icons.computeIfAbsent(name, n -> {
            ResourceLocation icon = new ResourceLocation(n);
            files.add(new ResourceLocation(icon.func_110624_b(), basePath + "/" + icon.func_110623_a() + ".png"));
            return () -> n;
        });
    }
}
