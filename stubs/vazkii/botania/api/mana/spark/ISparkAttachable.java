// Stand-in for Botania's ISparkAttachable: a mana block a spark can sit on and move mana through.
package vazkii.botania.api.mana.spark;

import net.minecraft.item.ItemStack;
import vazkii.botania.api.mana.IManaReceiver;

public interface ISparkAttachable extends IManaReceiver {
    boolean canAttachSpark(ItemStack stack);

    void attachSpark(ISparkEntity spark);

    int getAvailableSpaceForMana();

    ISparkEntity getAttachedSpark();

    /** True stops sparks from sending more mana here. */
    boolean areIncomingTranfersDone();
}
