/*
 * Mana-powered recipe machine for rune-altar recipes. It marks a set of rune stacks, read from
 * config, as not consumed by the processor, and limits slot 0 to living rock.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineRuneAltarRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileMechanicRuneAltar extends TileMechanicManaBlock<MachineRuneAltarRecipe> {
    /**
     * Static and shared by all instances; built once by the first constructor and rebuilt only if
     * empty.
     */
    public static List<ItemStack> runes;

    public TileMechanicRuneAltar() {
        super(25, WTConfig.mechanicRuneAltarMaxMana);

        if (runes == null || runes.isEmpty()) initRunes();
        // The processor receives the same list object for every instance.
        processor.setNotConsumedStacks(runes);
    }

    /**
     * Parses entries as "mod:name", or "mod:name:meta" with a damage value; entries with any other
     * colon count are skipped. Example: "modid:rune:3" looks up "modid:rune" and makes a stack
     * with damage 3. A non-numeric third part makes parseInt throw.
     */
    public static void initRunes() {
        runes = new ArrayList<>();

        for (int i = 0; i < WTConfig.mechanicRuneAltarRunes.length; i++) {
            String rune = WTConfig.mechanicRuneAltarRunes[i];
            String[] split = rune.split(":");
            if (split.length == 2) {
                Item item = (Item) Item.field_150901_e.func_82594_a(rune);
                runes.add(new ItemStack(item));
            } else if (split.length == 3) {
                Item item = (Item) Item.field_150901_e.func_82594_a(split[0] + ":" + split[1]);
                runes.add(new ItemStack(item, 1, Integer.parseInt(split[2])));
            }
        }
    }

    @Override
    public List<MachineRuneAltarRecipe> getRecipes() {
        return ModRecipes.machineRuneAltarRecipes;
    }

    @Override
    public int getSpeed() {
        return 20 * WTConfig.mechanicRuneAltarSpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicRuneAltarMaxSpeedBonus;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Slot 0 takes items passing the "livingRock" filter, and every other index takes items
        // passing "noLivingRock".
        if (index == 0) {
            return SlotFiltered.filters.get("livingRock").test(stack);
        } else {
            return SlotFiltered.filters.get("noLivingRock").test(stack);
        }
    }


}
