// Stand-in for Minecraft's NBTTagList: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;
    public byte func_74732_a() { return 9; }

    public void func_74742_a(NBTBase tag) {
        // A tag of another type is still added and retypes the list; the game refuses it.
        tagType = tag.func_74732_a();
        tagList.add(tag);
    }

    public int func_74745_c() { return tagList.size(); }
    public int func_150303_d() { return tagType; }

    public NBTTagCompound func_150305_b(int i) {
        return tagList.get(i) instanceof NBTTagCompound c ? c : new NBTTagCompound();
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase t : tagList) copy.tagList.add(t.func_74737_b());
        return copy;
    }

    Object value() { return tagList; }
}
