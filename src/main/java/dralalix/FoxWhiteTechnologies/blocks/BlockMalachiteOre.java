/*
 * Ore block that needs a level-3 pickaxe and drops the malachite item rather than itself. It
 * allows silk-touch harvesting and scales a random base count by a fortune multiplier.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxWhiteTechnologies.ModItems;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockMalachiteOre extends StaticBlock {

    public BlockMalachiteOre(String name) {
        super(name);
        setHarvestLevel("pickaxe", 3);
    }

    @Override
    public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int metadata) {
        return true;
    }

    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return ModItems.malachite;
    }

    @Override
    public int func_149745_a(Random rand) {
        // Base count is 1, 2 or 3, each equally likely.
        return 1 + rand.nextInt(3);
    }

    @Override
    public int func_149679_a(int fortune, Random random) {
        // The bonus applies only when the drop is not this block's own item; fortune 0 falls back
        // to the base count.
        if (fortune > 0 && this.func_149650_a(0, random, fortune) != Item.func_150898_a(this)) {
            // Example with fortune 3: nextInt(5) gives 0 to 4, so j runs -1 to 3 and is clamped to
            // 0 to 3. That multiplies a base of 1 to 3 into 1 to 12 items.
            int j = random.nextInt(fortune + 2) - 1;
            if (j < 0) j = 0;
            return this.func_149745_a(random) * (j + 1);
        } else {
            return this.func_149745_a(random);
        }
    }

    @Override
    public String getFolder() {
        return "";
    }
}
