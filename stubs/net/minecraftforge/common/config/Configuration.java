// Stand-in for Forge's Configuration: typed entries by category, read from and written to a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * File format (one entry a line, list items one a line between "<" and ">"):
 *   # comment
 *   general {
 *       # entry comment
 *       I:count=5
 *       S:"name with spaces" <
 *           a
 *        >
 *   }
 * Type letters: I int, B boolean, D double, S string.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public File getConfigFile() { return file; }

    public void load() {
        categories.clear();
        changed = false;
        if (file == null || !file.isFile()) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Property> cat = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.endsWith("{")) {
                String name = unquote(line.substring(0, line.length() - 1).trim());
                cat = categories.computeIfAbsent(name, k -> new TreeMap<>());
            } else if (line.equals("}")) {
                cat = null;
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
                Property.Type type = Property.Type.of(line.charAt(0));
                String rest = line.substring(2);
                int keyEnd = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : 0;
                int eq = rest.indexOf('=', keyEnd);
                if (eq < 0 && rest.endsWith("<")) {
                    String key = unquote(rest.substring(0, rest.length() - 1).trim());
                    List<String> items = new ArrayList<>();
                    while (++i < lines.size() && !lines.get(i).trim().equals(">")) items.add(lines.get(i).trim());
                    Property p = new Property(key, new String[0], type);
                    p.setRead(items.toArray(new String[0]));
                    cat.put(key, p);
                } else if (eq > 0) {
                    String key = unquote(rest.substring(0, eq).trim());
                    Property p = new Property(key, "", type);
                    p.setRead(rest.substring(eq + 1));
                    cat.put(key, p);
                } else {
                    throw new IllegalStateException("Bad config line " + (i + 1) + " in " + file + ": " + line);
                }
            } else {
                throw new IllegalStateException("Bad config line " + (i + 1) + " in " + file + ": " + line);
            }
        }
    }

    public void save() {
        StringBuilder b = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            b.append(quote(c.getKey())).append(" {\n");
            for (Property p : c.getValue().values()) {
                comment(b, "    ", p.comment);
                b.append("    ").append(p.getType().id).append(':').append(quote(p.getName()));
                if (p.isList()) {
                    b.append(" <\n");
                    for (String v : p.getStringList()) b.append("        ").append(v).append('\n');
                    b.append("     >\n");
                } else {
                    b.append('=').append(p.getString()).append('\n');
                }
                p.resetChanged();
            }
            b.append("}\n\n");
        }
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            Files.writeString(file.toPath(), b.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private static void comment(StringBuilder b, String indent, String comment) {
        if (comment == null || comment.isEmpty()) return;
        for (String l : comment.split("\n")) b.append(indent).append("# ").append(l).append('\n');
    }

    private static String quote(String s) { return s.matches("[A-Za-z0-9._\\-]+") ? s : "\"" + s + "\""; }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    public boolean hasChanged() {
        if (changed) return true;
        for (Map<String, Property> c : categories.values())
            for (Property p : c.values()) if (p.hasChanged()) return true;
        return false;
    }

    private Property get(String category, String key, String def, String[] defs, String comment, Property.Type type) {
        Map<String, Property> cat = categories.computeIfAbsent(category, k -> new TreeMap<>());
        Property p = cat.get(key);
        if (p != null && p.isList() != (defs != null)) p = null; // wrong shape in the file: start over
        if (p == null) {
            p = defs != null ? new Property(key, defs, type) : new Property(key, def, type);
            cat.put(key, p);
            changed = true;
        }
        p.setType(type);
        if (defs == null) p.setDefaultValue(def);
        if (comment != null) p.comment = comment;
        return p;
    }

    public Property get(String category, String key, int def) { return get(category, key, def, null); }

    public Property get(String category, String key, int def, String comment) {
        return get(category, key, Integer.toString(def), null, comment, Property.Type.INTEGER);
    }

    public Property get(String category, String key, boolean def) { return get(category, key, def, null); }

    public Property get(String category, String key, boolean def, String comment) {
        return get(category, key, Boolean.toString(def), null, comment, Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, double def) { return get(category, key, def, null); }

    public Property get(String category, String key, double def, String comment) {
        return get(category, key, Double.toString(def), null, comment, Property.Type.DOUBLE);
    }

    public Property get(String category, String key, String def) { return get(category, key, def, (String) null); }

    public Property get(String category, String key, String def, String comment) {
        return get(category, key, def, null, comment, Property.Type.STRING);
    }

    public Property get(String category, String key, String[] defs) { return get(category, key, defs, null); }

    public Property get(String category, String key, String[] defs, String comment) {
        return get(category, key, null, defs, comment, Property.Type.STRING);
    }

    private static String ranged(String comment, Object min, Object max, Object def) {
        return (comment == null ? "" : comment + " ") + "[range: " + min + " ~ " + max + ", default: " + def + "]";
    }

    public int getInt(String name, String category, int def, int min, int max, String comment) {
        int v = get(category, name, def, ranged(comment, min, max, def)).getInt(def);
        return Math.max(min, Math.min(max, v));
    }

    public float getFloat(String name, String category, float def, float min, float max, String comment) {
        Property p = get(category, name, Float.toString(def), ranged(comment, min, max, def));
        float v;
        try {
            v = Float.parseFloat(p.getString().trim());
        } catch (NumberFormatException e) {
            v = def;
        }
        return Math.max(min, Math.min(max, v));
    }

    public boolean getBoolean(String name, String category, boolean def, String comment) {
        return get(category, name, def, (comment == null ? "" : comment + " ") + "[default: " + def + "]").getBoolean(def);
    }

    public String[] getStringList(String name, String category, String[] defs, String comment) {
        return get(category, name, defs, comment).getStringList();
    }
}
