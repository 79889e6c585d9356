package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

/** The Asgardian mana pool, half of a block high. */
public class RenderAsgardianManaPool extends RenderAsgardianBase {
    public RenderAsgardianManaPool() {
        super("asgardianManaPool", 0.5F);
    }
}
