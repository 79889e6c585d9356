/*
 * Default helpers for items that link to a wireless mana session, keeping a session id, a session
 * name and a tick counter in the stack's NBT tag. Readers fall back to fixed defaults when the
 * stack or its tag is null. setTick only changes a tag that already exists, so writeData has to
 * run first.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IItemWirelessManaConnector {

    default void clear(ItemStack stack) {
        if (stack != null) {
            stack.func_77982_d(null);
        }
    }

    /**
     * Builds a fresh compound instead of editing the existing one, so other keys on the stack are
     * dropped and tick restarts at 0.
     */
    default void writeData(ItemStack stack, String sessionId, String sessionName) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("sessionId", sessionId);
        tag.func_74778_a("sessionName", sessionName);
        tag.func_74768_a("tick", 0);
        stack.func_77982_d(tag);
    }

    default String getSessionId(ItemStack stack) {
        if (stack != null && stack.func_77978_p() != null) {
            NBTTagCompound tag = stack.func_77978_p();
            return tag.func_74779_i("sessionId");
        }
        return "";
    }

    default String getSessionName(ItemStack stack) {
        if (stack != null && stack.func_77978_p() != null) {
            NBTTagCompound tag = stack.func_77978_p();
            return tag.func_74779_i("sessionName");
        }
        // A missing tag yields "Error" here, where getSessionId yields an empty string.
        return "Error";
    }

    default int getTick(ItemStack stack) {
        if (stack != null && stack.func_77978_p() != null) {
            NBTTagCompound tag = stack.func_77978_p();
            return tag.func_74762_e("tick");
        }
        return 0;
    }

    default void setTick(ItemStack stack, int tick) {
        if (stack != null) {
            // A stack without a tag is left alone, so this method never creates one.
            if (stack.func_77978_p() == null) return;

            NBTTagCompound tag = stack.func_77978_p();
            tag.func_74768_a("tick", tick);
            stack.func_77982_d(tag);
        }
    }

}
