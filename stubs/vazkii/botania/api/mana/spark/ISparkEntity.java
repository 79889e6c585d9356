// Stand-in for Botania's ISparkEntity: the spark entity type, found with getEntitiesWithinAABB.
package vazkii.botania.api.mana.spark;

public interface ISparkEntity {
    /** The attachable one block below the spark, or null. */
    ISparkAttachable getAttachedTile();
}
