// Stand-in for FML's RenderingRegistry: hands out block render ids, counting up from 42.
package cpw.mods.fml.client.registry;

public class RenderingRegistry {
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderBlockId() { return nextRenderId++; }
}
