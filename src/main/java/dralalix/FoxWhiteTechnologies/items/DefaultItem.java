package dralalix.FoxWhiteTechnologies.items;

import dralalix.FoxWhiteTechnologies.FoxWTCore;

import net.minecraft.item.Item;

/**
 * A plain item in the mod's domain and tab. The texture is the name unless a path is given.
 */
public class DefaultItem extends Item {

    public DefaultItem(String name) {
        this(name, name);
    }

    public DefaultItem(String name, String iconPath) {
        func_77655_b(name);
        func_111206_d("foxwhitetechnologies:" + iconPath);
        func_77637_a(FoxWTCore.TAB);
    }
}
