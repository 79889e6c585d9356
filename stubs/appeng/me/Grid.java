// Stand-in for AE2's ME grid: one network per world; the host powers it, it routes pushed patterns to the
// machines that offer them, and it stores what machines send into it.
package appeng.me;

import appeng.api.networking.crafting.ICraftingMedium;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.api.storage.data.IAEStack;
import appeng.me.helpers.AENetworkProxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.world.World;

public class Grid {
    private static final Map<World, Grid> GRIDS = new WeakHashMap<>();
    private final World world;
    private boolean powered;
    private final Set<AENetworkProxy> members = new LinkedHashSet<>();
    private final List<IAEStack<?>> stored = new ArrayList<>();

    private Grid(World world) {
        this.world = world;
    }

    /** The network of this world (machines join it on their first tick or inventory change). */
    public static synchronized Grid of(World world) {
        return GRIDS.computeIfAbsent(world, Grid::new);
    }

    public World getWorld() {
        return world;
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

    /** Members whose tile still stands in the world. */
    public List<AENetworkProxy> getMembers() {
        members.removeIf(p -> !p.isValid());
        return new ArrayList<>(members);
    }

    /** Every pattern the powered network can craft, with the machines offering it. */
    public Map<ICraftingPatternDetails, List<ICraftingMedium>> getCraftingOptions() {
        Map<ICraftingPatternDetails, List<ICraftingMedium>> options = new LinkedHashMap<>();
        if (!powered) return options;
        for (AENetworkProxy p : getMembers()) {
            if (p.getHost() instanceof ICraftingProvider provider) {
                provider.provideCrafting((medium, details) -> options.computeIfAbsent(details, d -> new ArrayList<>()).add(medium));
            }
        }
        return options;
    }

    public List<ICraftingPatternDetails> getCraftingPatterns() {
        return new ArrayList<>(getCraftingOptions().keySet());
    }

    /** Pushes one craft of the pattern to the first machine offering it that takes it. */
    public boolean pushPattern(ICraftingPatternDetails details) {
        List<ICraftingMedium> media = getCraftingOptions().getOrDefault(details, List.of());
        for (ICraftingMedium m : media) {
            if (!m.isBusy() && m.pushPattern(details)) return true;
        }
        return false;
    }

    /** Pushes up to `times` crafts; answers how many were taken. */
    public int pushPattern(ICraftingPatternDetails details, int times) {
        int n = 0;
        while (n < times && pushPattern(details)) n++;
        return n;
    }

    /** Stores the stack (merged with its kind); answers what was not taken (all of it while unpowered). */
    public IAEStack<?> injectItems(IAEStack<?> stack) {
        if (stack == null || stack.getStackSize() <= 0) return null;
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

    public List<IAEStack<?>> getStored() {
        return Collections.unmodifiableList(stored);
    }

    /** Stored amount of an ItemStack's or FluidStack's kind (or of an IAEStack's). */
    public long count(Object kind) {
        long n = 0;
        for (IAEStack<?> s : stored) {
            if (s.isSameType(kind)) n += s.getStackSize();
        }
        return n;
    }
}
