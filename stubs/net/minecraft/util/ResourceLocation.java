// Stand-in for Minecraft's ResourceLocation: "domain:path" naming of an asset.
package net.minecraft.util;

/**
 * This stub has no equals or hashCode, so equal locations are distinct map keys, unlike the
 * game's.
 */
public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        this.resourcePath = path;
    }

    public ResourceLocation(String location) {
        this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.indexOf(':') >= 0 ? location.substring(location.indexOf(':') + 1) : location);
    }

    public String func_110624_b() { return resourceDomain; }

    public String func_110623_a() { return resourcePath; }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }
}
