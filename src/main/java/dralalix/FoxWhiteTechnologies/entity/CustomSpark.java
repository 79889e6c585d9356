package dralalix.FoxWhiteTechnologies.entity;

import net.minecraft.world.World;

import vazkii.botania.common.entity.EntitySpark;

/**
 * A Botania spark that tells which of the four realms it belongs to.
 */
public abstract class CustomSpark extends EntitySpark {

    public CustomSpark(World world) {
        super(world);
    }

    public abstract Type getType();

    public enum Type {
        ASGARD,
        HELHEIM,
        MIDGARD,
        VALHALLA
    }
}
