/*
 * Pools mana for one wireless network. Each tick it pulls from provider nodes up to the room left
 * below maxMana, then pushes what is stored out to receiver nodes. Both node lists are sorted by
 * descending priority, so higher-priority nodes are served first. Changes reach the shared
 * WirelessManaManager through markForUpdate. A session marked died stops moving mana and detaches
 * its nodes.
 */
package dralalix.FoxWhiteTechnologies.wm.impl;

import dralalix.FoxWhiteTechnologies.api.wm.Actionable;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaNode;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaProvider;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaReceiver;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.util.BlockPos;
import dralalix.FoxWhiteTechnologies.wm.WirelessManaManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

public class WirelessManaSession implements IWirelessManaSession {

    private final List<IWirelessManaReceiver> receivers = new ArrayList<>();
    private final List<IWirelessManaProvider> providers = new ArrayList<>();

    private int maxMana = 1_000_000;
    private int mana;

    private boolean died;
    /**
     * Set by readFromNBT. The next tick then looks up the manager from the restored position, even
     * for a dead session, because that lookup runs before the died check.
     */
    private boolean needManager;
    private WirelessManaManager manaManager;

    private final String id;
    private BlockPos pos;
    private String name = "Without name";

    private WirelessManaSession(BlockPos pos, String id) {
        if (pos != null) manaManager = WirelessManaManager.get(pos.getWorld());
        this.pos = pos;
        this.id = id;
    }

    public static WirelessManaSession create(BlockPos pos, String id) {
        return new WirelessManaSession(pos, id);
    }

    private void markForUpdate() {
        if (manaManager != null) manaManager.func_76185_a();
    }

    /**
     * Providers are asked in list order for whatever is still missing, capped by their transfer
     * limit unless the limit is 0. Each one takes only what a simulated call offered. Example:
     * need 500, limits 200 and 0, both full: 200, then 300.
     */
    private int extractMana(int amountNeeded) {
        int totalExtracted = 0;
        for (IWirelessManaProvider provider : providers) {
            if (totalExtracted >= amountNeeded) break;

            int canTake = amountNeeded - totalExtracted;
            int limit = provider.getTransferLimit();
            int attempt = (limit == 0) ? canTake : Math.min(canTake, limit);

            int available = provider.provideMana(attempt, Actionable.SIMULATE);

            if (available > 0) {
                totalExtracted += provider.provideMana(available, Actionable.MODULATE);
            }
        }
        return totalExtracted;
    }

    /**
     * Works like extractMana, but for receivers. Each receiver is offered what remains of
     * amountAvailable, capped by a nonzero limit, and then sent only what it accepted in
     * simulation.
     */
    private int distributeMana(int amountAvailable) {
        int totalDistributed = 0;
        for (IWirelessManaReceiver receiver : receivers) {
            if (totalDistributed >= amountAvailable) break;

            int canGive = amountAvailable - totalDistributed;
            int limit = receiver.getTransferLimit();
            int attempt = (limit == 0) ? canGive : Math.min(canGive, limit);

            int accepted = receiver.receiveMana(attempt, Actionable.SIMULATE);

            if (accepted > 0) {
                totalDistributed += receiver.receiveMana(accepted, Actionable.MODULATE);
            }
        }
        return totalDistributed;
    }

    @Override
    public void tick() {
        if (needManager) {
            needManager = false;
            manaManager = WirelessManaManager.get(pos.getWorld());
        }
        if (died) return;

        boolean needUpdate = false;
        // Asking only for free space keeps mana within maxMana. For example, capacity 1,000,000
        // with 999,000 stored asks for 1,000.
        int extractedMana = extractMana(maxMana - mana);

        if (extractedMana > 0) {
            needUpdate = true;
            mana += extractedMana;
        }

        // Offering everything stored, including what was just pulled in, lets mana pass from
        // providers to receivers within one tick.
        int distributedMana = distributeMana(mana);
        if (distributedMana > 0) {
            needUpdate = true;
            mana -= distributedMana;
        }

        if (needUpdate) {
            markForUpdate();
        }
    }


    @Override
    public void markDied() {
        this.died = true;
        clearNodes();
    }

    private void clearNodes() {
        // Looping over copies keeps the iteration valid even if a node's killSession alters these
        // lists.
        new ArrayList<>(receivers).forEach(IWirelessManaNode::killSession);
        new ArrayList<>(providers).forEach(IWirelessManaNode::killSession);
        receivers.clear();
        providers.clear();
    }

    @Override
    public boolean checkLive() {
        // A dead session also detaches any nodes still attached before reporting false.
        if (died) {
            clearNodes();
            return false;
        }
        return true;
    }

    @Override
    public void setMaxMana(int maxMana) {
        // Values below 1,000,000 are raised to it, and stored mana is cut to the new capacity. For
        // example, setMaxMana(500) with 1,500,000 stored leaves both at 1,000,000.
        if (maxMana < 1_000_000) {
            maxMana = 1_000_000;
        }
        this.maxMana = maxMana;
        mana = Math.min(this.maxMana, mana);
        markForUpdate();
    }

    @Override
    public int getMaxMana() {
        return this.maxMana;
    }

    @Override
    public void setMana(int mana) {
        this.mana = mana;
        markForUpdate();
    }

    @Override
    public int getMana() {
        return this.mana;
    }

    @Override
    public void updatePriorities() {
        // Comparing b with a sorts in descending order. List.sort is stable, so nodes with equal
        // priority keep the order they were added in.
        receivers.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        providers.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
    }

    @Override
    public void addNode(IWirelessManaNode node) {
        // A node that implements both interfaces joins both lists.
        if (node instanceof IWirelessManaReceiver receiver) {
            receivers.add(receiver);
        }
        if (node instanceof IWirelessManaProvider provider) {
            providers.add(provider);
        }
        updatePriorities();
        node.setSessionName(getName());
    }

    @Override
    public void removeNode(IWirelessManaNode node) {
        if (node instanceof IWirelessManaReceiver receiver) {
            receivers.remove(receiver);
        }
        if (node instanceof IWirelessManaProvider provider) {
            providers.remove(provider);
        }
        updatePriorities();
    }

    @Override
    public void writeToNBT(NBTTagCompound data) {
        this.pos.toNBT(data);
        data.func_74778_a("name", name);
        data.func_74757_a("died", this.died);
        data.func_74768_a("mana", this.mana);
        data.func_74768_a("maxMana", this.maxMana);
    }

    @Override
    public void readFromNBT(NBTTagCompound data) {
        // Reads the same keys that writeToNBT writes.
        this.pos = BlockPos.fromNBT(data);
        this.name = data.func_74779_i("name");
        this.died = data.func_74767_n("died");
        this.mana = data.func_74762_e("mana");
        this.maxMana = data.func_74762_e("maxMana");
        this.needManager = true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
        // Pushes the new name to every attached node, matching what addNode gives new nodes.
        this.receivers.forEach(node -> node.setSessionName(name));
        this.providers.forEach(node -> node.setSessionName(name));
        markForUpdate();
    }
}
