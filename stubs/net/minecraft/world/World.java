// Stand-in for Minecraft's World: blocks, metadata, tiles and entities of one dimension, redstone power set by the host, ticking, saving.
package net.minecraft.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.MapStorage;

public class World {
    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public boolean field_72995_K = false;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public List<Entity> field_72996_f = new ArrayList<>();
    public List<TileEntity> field_147482_g = new ArrayList<>();
    public MapStorage field_72988_C = new MapStorage();
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<>();
    private final Set<Long> powered = new HashSet<>();
    private long totalTime;

    /** Host: an empty world of the given dimension. */
    public World(int dimension) { field_73011_w = new WorldProvider(dimension); }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    public boolean func_72899_e(int x, int y, int z) {
        // Every spot in range counts as existing here; the game also needs its chunk loaded.
        return y >= 0 && y < 256 && x >= -30000000 && z >= -30000000 && x < 30000000 && z < 30000000;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(key(x, y, z), 0); }

    /** setBlock: the old block's breakBlock runs (unless it stays the same block), then the new block's tile is made. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (!func_72899_e(x, y, z)) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) return false;
        if (old == block) {
            metas.put(k, meta);
        } else {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            func_147475_p(x, y, z);
            if (block == Blocks.field_150350_a) {
                blocks.remove(k);
                metas.remove(k);
            } else {
                blocks.put(k, block);
                metas.put(k, meta);
            }
            // The new block's onBlockAdded is never called here, unlike the game's chunk.
            if (block.hasTileEntity(meta)) func_147455_a(x, y, z, block.createTileEntity(this, meta));
        }
        if ((flags & 1) != 0) func_147444_c(x, y, z, block);
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        long k = key(x, y, z);
        if (!blocks.containsKey(k)) return false;
        // Values above 15 are kept whole here, where the game stores four bits. An unchanged value
        // still returns true and notifies, where the game returns false.
        metas.put(k, meta);
        if ((flags & 1) != 0) func_147444_c(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    /** getTileEntity: a block that has a tile but lost it gets a new one, as the game's chunks do. */
    public TileEntity func_147438_o(int x, int y, int z) {
        long k = key(x, y, z);
        TileEntity te = tiles.get(k);
        if (te != null && te.func_145837_r()) {
            func_147475_p(x, y, z);
            te = null;
        }
        Block b = func_147439_a(x, y, z);
        if (te == null && b.hasTileEntity(func_72805_g(x, y, z))) {
            func_147455_a(x, y, z, b.createTileEntity(this, func_72805_g(x, y, z)));
            te = tiles.get(k);
        }
        return te;
    }

    public void func_147455_a(int x, int y, int z, TileEntity te) {
        if (te == null) return;
        func_147475_p(x, y, z);
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        // The tile is stored even where the block has none and is not revalidated; the game's
        // chunk skips such a tile and calls validate.
        tiles.put(key(x, y, z), te);
        field_147482_g.add(te);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity te = tiles.remove(key(x, y, z));
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    /** markBlockForUpdate: client and server share this world, so there is nothing to send. */
    public void func_147471_g(int x, int y, int z) {}

    /** notifyBlocksOfNeighborChange: the six blocks around get onNeighborBlockChange. */
    public void func_147444_c(int x, int y, int z, Block neighbor) {
        // Neighbours are told in SIDES order, starting below; the game goes west, east, down, up,
        // north, south.
        for (int[] s : SIDES) func_147439_a(x + s[0], y + s[1], z + s[2]).func_149695_a(this, x + s[0], y + s[1], z + s[2], neighbor);
    }

    /** Host: sets redstone power at a spot (as a redstone block would) and tells the block there and its neighbours. */
    public void setPower(int x, int y, int z, boolean on) {
        if (on ? !powered.add(key(x, y, z)) : !powered.remove(key(x, y, z))) return;
        func_147439_a(x, y, z).func_149695_a(this, x, y, z, Blocks.field_150350_a);
        func_147444_c(x, y, z, Blocks.field_150350_a);
    }

    /** isBlockIndirectlyGettingPowered: power at the spot or at a side next to it. */
    public boolean func_72864_z(int x, int y, int z) {
        // Only power set by the host counts: redstone blocks and wires in this world give none,
        // unlike the game.
        if (powered.contains(key(x, y, z))) return true;
        for (int[] s : SIDES) if (powered.contains(key(x + s[0], y + s[1], z + s[2]))) return true;
        return false;
    }

    public boolean func_72838_d(Entity e) {
        e.field_70170_p = this;
        // No EntityJoinWorldEvent is posted here, so nothing can refuse the spawn, unlike Forge's
        // world.
        return field_72996_f.add(e);
    }

    /** getEntitiesWithinAABB: live entities of the class whose box meets the given one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_72872_a(Class cls, AxisAlignedBB box) {
        List out = new ArrayList();
        for (Entity e : field_72996_f)
            if (!e.field_70128_L && cls.isInstance(e) && e.field_70121_D.func_72326_a(box)) out.add(e);
        return out;
    }

    public WorldSavedData func_72943_a(Class<? extends WorldSavedData> cls, String id) { return field_72988_C.func_75742_a(cls, id); }
    public void func_72823_a(String id, WorldSavedData data) { field_72988_C.func_75745_a(id, data); }
    public long func_82737_E() { return totalTime; }

    /** Host: one server tick: WorldTickEvent START, tiles' updateEntity, live entities' onUpdate, END. */
    public void tick() {
        Side side = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
            // No scheduled or random block ticks run here, unlike the game's tick.
            totalTime++;
            // Tiles update before entities here; the game's updateEntities runs entities first.
            for (TileEntity te : new ArrayList<>(field_147482_g))
                if (!te.func_145837_r()) te.func_145845_h();
            for (Entity e : new ArrayList<>(field_72996_f)) if (!e.field_70128_L) e.func_70071_h_();
            field_72996_f.removeIf(e -> e.field_70128_L);
            field_147482_g.removeIf(TileEntity::func_145837_r);
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(side);
        }
    }

    /** Host: the world as NBT: dimension, time, blocks (by registered name) with metadata, tiles, saved entities, power, MapStorage data. */
    public NBTTagCompound writeWorld() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("dim", field_73011_w.field_76574_g);
        tag.func_74772_a("time", totalTime);
        NBTTagList bl = new NBTTagList(), tl = new NBTTagList(), el = new NBTTagList(), pl = new NBTTagList();
        blocks.forEach((k, b) -> {
            NBTTagCompound c = new NBTTagCompound();
            c.func_74772_a("pos", k);
            c.func_74778_a("block", Block.field_149771_c.func_148750_c(b));
            c.func_74768_a("meta", metas.getOrDefault(k, 0));
            bl.func_74742_a(c);
        });
        for (TileEntity te : tiles.values()) {
            NBTTagCompound c = new NBTTagCompound();
            te.func_145841_b(c);
            tl.func_74742_a(c);
        }
        for (Entity e : field_72996_f) {
            NBTTagCompound c = new NBTTagCompound();
            if (e.func_70039_c(c)) el.func_74742_a(c);
        }
        for (long k : powered) {
            NBTTagCompound c = new NBTTagCompound();
            c.func_74772_a("pos", k);
            pl.func_74742_a(c);
        }
        tag.func_74782_a("blocks", bl);
        tag.func_74782_a("tiles", tl);
        tag.func_74782_a("entities", el);
        tag.func_74782_a("powered", pl);
        tag.func_74782_a("data", field_72988_C.writeAll());
        return tag;
    }

    /** Host: a fresh world built from writeWorld's NBT. */
    public static World readWorld(NBTTagCompound tag) {
        World w = new World(tag.func_74762_e("dim"));
        w.totalTime = tag.func_74763_f("time");
        NBTTagList bl = tag.func_150295_c("blocks", 10);
        for (int i = 0; i < bl.func_74745_c(); i++) {
            NBTTagCompound c = bl.func_150305_b(i);
            Block b = Block.func_149684_b(c.func_74779_i("block"));
            if (b == null) continue;
            w.blocks.put(c.func_74763_f("pos"), b);
            w.metas.put(c.func_74763_f("pos"), c.func_74762_e("meta"));
        }
        NBTTagList tl = tag.func_150295_c("tiles", 10);
        for (int i = 0; i < tl.func_74745_c(); i++) {
            TileEntity te = TileEntity.func_145827_c(tl.func_150305_b(i));
            if (te != null) w.func_147455_a(te.field_145851_c, te.field_145848_d, te.field_145849_e, te);
        }
        NBTTagList el = tag.func_150295_c("entities", 10);
        for (int i = 0; i < el.func_74745_c(); i++) {
            Entity e = EntityList.func_75615_a(el.func_150305_b(i), w);
            if (e != null) w.func_72838_d(e);
        }
        NBTTagList pl = tag.func_150295_c("powered", 10);
        for (int i = 0; i < pl.func_74745_c(); i++) w.powered.add(pl.func_150305_b(i).func_74763_f("pos"));
        w.field_72988_C.readAll(tag.func_74775_l("data"));
        return w;
    }
}
