/*
 * Contract for a shared mana session covering per-tick updates, marking and checking liveness,
 * node membership with priority refresh, NBT persistence, id and name, and current and maximum
 * mana.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

import net.minecraft.nbt.NBTTagCompound;

public interface IWirelessManaSession {

    void tick();

    void markDied();

    boolean checkLive();

    void updatePriorities();

    void addNode(IWirelessManaNode node);

    void removeNode(IWirelessManaNode node);

    void writeToNBT(NBTTagCompound tag);

    void readFromNBT(NBTTagCompound tag);

    String getId();

    String getName();

    void setName(String name);

    void setMaxMana(int manaMax);

    int getMaxMana();

    void setMana(int mana);

    int getMana();

}
