// Stand-in for AE2's ME grid: one network per world; the host powers it, it routes pushed patterns to the
// machines that offer them, and it stores what machines send into it.
package appeng.me;

import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEStack;
import appeng.me.helpers.AENetworkProxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.world.World;

public class Grid {
    private static final Map<World, Grid> GRIDS = new WeakHashMap<>();
    private boolean powered;
    private final Set<AENetworkProxy> members = new LinkedHashSet<>();
    private final List<IAEStack<?>> stored = new ArrayList<>();

    /** The network of this world (machines join it on their first tick or inventory change). */
    public static synchronized Grid of(World world) {
        return GRIDS.computeIfAbsent(world, w -> new Grid());
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    public boolean isPowered() {
        return powered;
    }

    public void join(AENetworkProxy proxy) {
        members.add(proxy);
    }

    public void leave(AENetworkProxy proxy) {
        members.remove(proxy);
    }

    /** Every pattern the powered network can craft, with the machines offering it. */
    public Map<ICraftingPatternDetails, List<ICraftingProvider>> getCraftingOptions() {
        Map<ICraftingPatternDetails, List<ICraftingProvider>> options = new LinkedHashMap<>();
        if (!powered) return options;
        for (AENetworkProxy p : members) {
            if (p.getHost() instanceof ICraftingProvider provider) {
                provider.provideCrafting((medium, details) -> options.computeIfAbsent(details, d -> new ArrayList<>()).add(medium));
            }
        }
        return options;
    }

    /** Pushes up to `times` crafts of the pattern, each to the first machine offering it that takes it; answers how many were taken. */
    public int pushPattern(ICraftingPatternDetails details, int times) {
        int n = 0;
        for (ICraftingProvider m : getCraftingOptions().getOrDefault(details, List.of())) {
            while (n < times && m.pushPattern(details)) n++;
        }
        return n;
    }

    /** Stores the stack (merged with its kind); answers what was not taken (all of it while unpowered). */
    public IAEStack<?> injectItems(IAEStack<?> stack) {
        if (!powered) return stack;
        for (IAEStack<?> s : stored) {
            if (s.isSameType(stack)) {
                s.incStackSize(stack.getStackSize());
                return null;
            }
        }
        stored.add(stack.copy());
        return null;
    }

    /** Stored amount of an ItemStack's or FluidStack's kind. */
    public long count(Object kind) {
        long n = 0;
        for (IAEStack<?> s : stored) {
            if (s.isSameType(kind)) n += s.getStackSize();
        }
        return n;
    }
}
