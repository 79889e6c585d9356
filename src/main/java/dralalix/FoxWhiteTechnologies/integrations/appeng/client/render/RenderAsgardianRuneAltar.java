package dralalix.FoxWhiteTechnologies.integrations.appeng.client.render;

/** The Asgardian rune altar, three quarters of a block high. */
public class RenderAsgardianRuneAltar extends RenderAsgardianBase {
    public RenderAsgardianRuneAltar() {
        super("asgardianRuneAltar", 0.75F);
    }
}
