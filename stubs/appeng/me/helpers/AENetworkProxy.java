// Stand-in for AE2's AENetworkProxy: a tile's link to its world's ME grid; active while that grid is powered.
package appeng.me.helpers;

import appeng.me.Grid;
import net.minecraft.tileentity.TileEntity;

public class AENetworkProxy {
    private final TileEntity host;
    private Grid grid;

    public AENetworkProxy(TileEntity host) {
        this.host = host;
    }

    public TileEntity getHost() {
        return host;
    }

    /** Joins the grid of the host's world (once the host is in one). */
    public void onReady() {
        if (grid != null || host.field_145850_b == null) return;
        grid = Grid.of(host.field_145850_b);
        grid.join(this);
    }

    public Grid getGrid() {
        return grid;
    }

    public boolean isActive() {
        return grid != null && grid.isPowered();
    }

    public void invalidate() {
        if (grid != null) grid.leave(this);
        grid = null;
    }
}
