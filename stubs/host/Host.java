// Stand-in for the game's launcher and integrated server: finds @Mod classes on the classpath, runs their life cycle, then holds the world and player.
package host;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class Host {
    private static Host current;

    private final Path gameDir;
    private final Set<String> leftOut;
    private final ASMDataTable asmData = new ASMDataTable();
    private final TextureMap blockTextures = new TextureMap("textures/blocks");
    private final TextureMap itemTextures = new TextureMap("textures/items");
    private EntityPlayer player;

    private Host(Path gameDir, Set<String> leftOut) {
        this.gameDir = gameDir;
        this.leftOut = leftOut;
    }

    /** Boots once per JVM: mods (less the given ids) through construction, preInit, init, postInit; then the overworld and a player. */
    public static synchronized Host boot(Path gameDir, String... leaveOutModIds) {
        Set<String> out = new HashSet<>(Arrays.asList(leaveOutModIds));
        if (current != null) return current;
        Host h = new Host(gameDir, out);
        current = h;
        h.start();
        return h;
    }

    private record Candidate(Class<?> cls, Mod mod) {}

    private void start() {
        Bootstrap.func_151354_b();
        List<Candidate> found = new ArrayList<>();
        for (Class<?> c : scanClasspath()) {
            asmData.scan(c);
            Mod m = c.getAnnotation(Mod.class);
            if (m != null && !leftOut.contains(m.modid())) found.add(new Candidate(c, m));
        }
        found.sort(Comparator.comparing(c -> c.mod.modid()));
        List<Candidate> order = sort(found);

        Loader loader = Loader.instance();
        for (Candidate c : order) {
            Object mod;
            try {
                var ctor = c.cls.getDeclaredConstructor();
                ctor.setAccessible(true);
                mod = ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Mod " + c.mod.modid() + " cannot be constructed", e);
            }
            setInstanceFields(c, mod);
            loader.addMod(new ModContainer(c.mod.modid(), c.mod.name(), c.mod.version(), mod));
        }

        File configDir = gameDir.resolve("config").toFile();
        configDir.mkdirs();
        for (ModContainer mc : loader.getModList())
            runPhase(mc, new FMLPreInitializationEvent(configDir, mc.getModId(), asmData));
        for (ModContainer mc : loader.getModList()) runPhase(mc, new FMLInitializationEvent());
        for (ModContainer mc : loader.getModList()) runPhase(mc, new FMLPostInitializationEvent());

        // The client stitches its textures once everything is registered: blocks and items each into their own map.
        for (Object b : Block.field_149771_c) ((Block) b).func_149651_a(blockTextures);
        for (Object i : Item.field_150901_e) ((Item) i).func_94581_a(itemTextures);

        World overworld = new World(0);
        DimensionManager.setWorld(0, overworld);
        player = new EntityPlayer(overworld);
        player.func_70107_b(0.5, 64, 0.5);
        overworld.func_72838_d(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.field_71441_e = overworld;
    }

    // ---- classpath scan ----

    private List<Class<?>> scanClasspath() {
        ClassLoader cl = Host.class.getClassLoader();
        Set<Path> entries = new LinkedHashSet<>();
        for (String e : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!e.isEmpty()) addEntry(Paths.get(e).toAbsolutePath().normalize(), entries);
        // Started inside Maven (exec:java), the game's classes come from the loader's own URLs.
        if (cl instanceof java.net.URLClassLoader ucl)
            for (URL u : ucl.getURLs())
                if ("file".equals(u.getProtocol())) addEntry(Paths.get(URI.create(u.toString())).toAbsolutePath().normalize(), entries);
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : entries) {
            if (!Files.isDirectory(p)) continue; // jars here are libraries, no mods
            try {
                scanDir(p, cl, classes);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot scan " + p, e);
            }
        }
        return classes;
    }

    /** Adds a classpath entry and, for a jar, the entries its manifest Class-Path names (surefire's booter jar). */
    private static void addEntry(Path p, Set<Path> entries) {
        if (!entries.add(p) || !Files.isRegularFile(p)) return;
        try (JarFile jar = new JarFile(p.toFile())) {
            Manifest mf = jar.getManifest();
            String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
            if (cp == null) return;
            URL base = p.getParent().toUri().toURL();
            for (String s : cp.trim().split("\\s+"))
                if (!s.isEmpty()) addEntry(Paths.get(new URL(base, s).toURI()).toAbsolutePath().normalize(), entries);
        } catch (Exception e) {
            // not a jar, or an unreadable Class-Path: nothing more to add
        }
    }

    /** Loads (without initializing) every class of the folder that carries runtime annotations. */
    private void scanDir(Path dir, ClassLoader cl, List<Class<?>> out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(f -> f.toString().endsWith(".class")).sorted().toList();
        }
        for (Path f : files) {
            if (!new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1).contains("RuntimeVisibleAnnotations")) continue;
            String rel = dir.relativize(f).toString().replace(File.separatorChar, '/');
            try {
                out.add(Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, cl));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that cannot load here has nothing to give
            }
        }
    }

    // ---- dependency order ----

    /**
     * Orders mods so that "after:X" / "required-after:X" come after X (when X is loaded).
     * "after:*" means after every other mod except those with an explicit "after" rule on it.
     */
    private static List<Candidate> sort(List<Candidate> mods) {
        Map<String, Set<String>> mustFollow = new HashMap<>(); // id -> ids that must load first
        for (Candidate c : mods) mustFollow.put(c.mod.modid(), new LinkedHashSet<>());
        List<String> afterAll = new ArrayList<>();
        for (Candidate c : mods) {
            String id = c.mod.modid();
            for (String dep : c.mod.dependencies().split(";")) {
                String target = dep.substring(dep.indexOf(':') + 1).trim();
                if (target.equals("*")) afterAll.add(id);
                else if (mustFollow.containsKey(target)) mustFollow.get(id).add(target);
            }
        }
        for (String last : afterAll)
            for (String other : mustFollow.keySet())
                if (!other.equals(last) && !mustFollow.get(other).contains(last)) mustFollow.get(last).add(other);
        List<Candidate> order = new ArrayList<>();
        Set<String> done = new HashSet<>();
        while (order.size() < mods.size()) {
            Candidate next = null;
            for (Candidate c : mods)
                if (!done.contains(c.mod.modid()) && done.containsAll(mustFollow.get(c.mod.modid()))) {
                    next = c;
                    break;
                }
            order.add(next);
            done.add(next.mod.modid());
        }
        return order;
    }

    // ---- life cycle ----

    /** Sets the mod class's @Mod.Instance fields to the mod. */
    private static void setInstanceFields(Candidate c, Object mod) {
        for (Field f : c.cls.getDeclaredFields()) {
            if (!f.isAnnotationPresent(Mod.Instance.class)) continue;
            try {
                f.setAccessible(true);
                f.set(mod, mod);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot set @Mod.Instance " + f, e);
            }
        }
    }

    /** Calls the mod's @Mod.EventHandler methods taking this event, with the mod active. */
    private static void runPhase(ModContainer mc, Object event) {
        Loader.instance().setActive(mc);
        try {
            for (Method m : mc.getMod().getClass().getDeclaredMethods()) {
                if (!m.isAnnotationPresent(Mod.EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
                m.setAccessible(true);
                try {
                    m.invoke(mc.getMod(), event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException r) throw r;
                    if (cause instanceof Error err) throw err;
                    throw new RuntimeException(mc.getModId() + " failed in " + event.getClass().getSimpleName(), cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        } finally {
            Loader.instance().setActive(null);
        }
    }

    // ---- the running game ----

    public World world() { return DimensionManager.getWorld(0); }

    public EntityPlayer player() { return player; }

    public Minecraft mc() { return Minecraft.func_71410_x(); }

    /** The client's texture maps, blocks' and items', as stitched at boot. */
    public List<TextureMap> textureMaps() { return List.of(blockTextures, itemTextures); }

    /** The screen now open on the client, or null. */
    @SuppressWarnings("unchecked")
    public <T extends GuiScreen> T screen() { return (T) Minecraft.func_71410_x().field_71462_r; }

    /** Ticks every loaded world n times (server side), then updates the open screen (client side). */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            for (World w : DimensionManager.getWorlds()) w.tick();
            GuiScreen s = Minecraft.func_71410_x().field_71462_r;
            if (s != null) s.func_73876_c();
        }
    }

    /** Closes the open screen, saves every world to NBT and loads fresh worlds from it; the player moves into the new overworld. */
    public Host saveAndReload() {
        Minecraft mc = Minecraft.func_71410_x();
        player.func_71053_j();
        mc.func_147108_a(null);
        for (Integer dim : DimensionManager.getIDs()) {
            NBTTagCompound saved = DimensionManager.getWorld(dim).writeWorld();
            DimensionManager.setWorld(dim, World.readWorld(saved));
        }
        World overworld = world();
        overworld.func_72838_d(player);
        mc.field_71441_e = overworld;
        return this;
    }
}
