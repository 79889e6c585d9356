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
        if (host.field_145850_b == null) return;
        if (grid != null && grid.getWorld() == host.field_145850_b) return;
        if (grid != null) grid.leave(this);
        grid = Grid.of(host.field_145850_b);
        grid.join(this);
    }

    public Grid getGrid() {
        onReady();
        return grid;
    }

    public boolean isValid() {
        return host.field_145850_b != null && !host.func_145837_r()
                && host.field_145850_b.func_147438_o(host.field_145851_c, host.field_145848_d, host.field_145849_e) == host;
    }

    public boolean isPowered() {
        Grid g = getGrid();
        return g != null && g.isPowered();
    }

    public boolean isActive() {
        return isValid() && isPowered();
    }

    public void invalidate() {
        if (grid != null) grid.leave(this);
        grid = null;
    }
}
