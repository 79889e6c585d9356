package dralalix.FoxWhiteTechnologies.util;

import cpw.mods.fml.client.registry.RenderingRegistry;

/**
 * Render types of the model blocks, each taken from FML's counter when this enum loads.
 */
public enum RenderIDs {
    MECHANIC_ELVEN_TRADE,
    MECHANIC_MALACHITE_PLATE,
    MECHANIC_MANA_POOL,
    MECHANIC_ORECHID,
    MECHANIC_ORECHID_IGNEM,
    MECHANIC_PETALS,
    MECHANIC_PURE_DAISY,
    MECHANIC_RUNE_ALTAR,
    ASGARDIAN_ELVEN_TRADE,
    ASGARDIAN_MALACHITE_PLATE,
    ASGARDIAN_MANA_POOL,
    ASGARDIAN_PETALS,
    ASGARDIAN_PURE_DAISY,
    ASGARDIAN_RUNE_ALTAR;

    private final int id;

    RenderIDs() {
        this.id = RenderingRegistry.getNextAvailableRenderBlockId();
    }

    public int getId() {
        return id;
    }
}
