/*
 * Item that binds itself to a wireless mana session and links other blocks to it. Using it on a
 * TileWirelessManaController while player.func_70093_af() is true stores that controller's session
 * id and name in the stack. Using it otherwise on an IWirelessManaNode connects that node to the
 * stored session. func_77663_a periodically asks WirelessManaManager whether the stored session
 * still exists and is live, and clears the binding if not. The tooltip shows the bound session
 * name and, with left shift held, usage instructions.
 */
package dralalix.FoxWhiteTechnologies.items;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.FoxWTCore;
import dralalix.FoxWhiteTechnologies.api.wm.IItemWirelessManaConnector;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaNode;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;
import dralalix.FoxWhiteTechnologies.wm.WirelessManaManager;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemWirelessManaConnector extends Item implements IItemWirelessManaConnector {

    public ItemWirelessManaConnector() {
        func_77625_d(1);
        func_77655_b("wirelessManaConnector");
        func_111206_d("foxwhitetechnologies:wirelessManaConnector");
        func_77637_a(FoxWTCore.TAB);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> lines, boolean adv) {
        if (WTConfig.enableTooltips) {
            // The session line is added only when stack.func_77978_p() is non-null; otherwise only
            // the shift hint or the instructions appear.
            if (stack.func_77978_p() != null) {
                String sessionName = getSessionName(stack);
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.session", sessionName));
            }
            // Without left shift, a single hint line is added; holding it replaces the hint with
            // four instruction lines.
            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.shift"));
            } else {
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.instruction.1"));
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.instruction.2"));
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.instruction.3"));
                lines.add(LocalizationUtils.localize("tooltip.wm.connector.instruction.4"));
            }
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        String sessionId = getSessionId(stack);
        // An unbound stack returns here, so its tick counter is neither advanced nor written.
        if (sessionId.isEmpty()) {
            return;
        }

        // Every 60 ticks, drop the binding if its session is gone or no longer live
        int tick = getTick(stack);
        // The test reads the value before incrementing, so the stored counter runs 0 through 60
        // and the session lookup happens on one call in 61; for example, a stored 60 passes the
        // test and resets to 0.
        if (tick++ >= 60) {
            tick = 0;
            WirelessManaManager manager = WirelessManaManager.get(world);
            IWirelessManaSession session = manager.getSession(sessionId);
            if (session == null || !session.checkLive()) {
                clear(stack);
            }
        }

        // This runs after clear, so the counter is still written back when the binding has just
        // been dropped.
        setTick(stack, tick);
    }

    @Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return false;
        }

        TileEntity te = world.func_147438_o(x, y, z);
        // With func_70093_af true, a click on a block with no tile entity clears the binding and a
        // controller rebinds the stack to it. Any other tile entity leaves the stack untouched and
        // returns false.
        if (player.func_70093_af()) {
            if (te == null) {
                clear(stack);
                return true;
            }
            if (!(te instanceof TileWirelessManaController controller)) {
                return false;
            }
            writeData(stack, controller.getSessionId(), controller.getName());
            return true;
        } else {
            if (!(te instanceof IWirelessManaNode node)) {
                return false;
            }
            String sessionId = getSessionId(stack);
            // A node can only be connected when a session is stored; otherwise the use returns
            // false.
            if (sessionId.isEmpty()) {
                return false;
            }
            node.connect(sessionId);
            return true;
        }
    }
}
