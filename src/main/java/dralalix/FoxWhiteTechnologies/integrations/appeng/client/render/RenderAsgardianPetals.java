package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

/** The Asgardian petal apothecary, seven eighths of a block high. */
public class RenderAsgardianPetals extends RenderAsgardianBase {
    public RenderAsgardianPetals() {
        super("asgardianPetals", 0.875F);
    }
}
