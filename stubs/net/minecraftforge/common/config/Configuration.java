// Stand-in for Forge's Configuration: int, boolean and string-list entries by category, read from and written to a plain text file.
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
 * File format: "category {", then each entry as "# comment" and "I:count=5" (I int, B boolean) or as
 * "S:names <", one item a line, ">"; then "}".
 */
public class Configuration {
    /** One entry: a value, or a list when values is not null. */
    private static final class Property {
        char type;
        String value, comment;
        final String[] values;

        Property(char type, String value, String[] values) {
            this.type = type;
            this.value = value;
            this.values = values;
        }
    }

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        changed = false;
        if (!file.isFile()) return;
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Property> cat = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.startsWith("#")) continue;
            // A category opened inside another becomes a separate top-level one here, and its
            // closing brace ends both, so entries after it in the outer category throw; Forge
            // instead keeps nested subcategories under their parent.
            if (line.endsWith("{")) {
                cat = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), k -> new TreeMap<>());
            } else if (line.equals("}")) {
                cat = null;
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':' && line.endsWith("<")) {
                List<String> items = new ArrayList<>();
                while (++i < lines.size() && !lines.get(i).trim().equals(">")) items.add(lines.get(i).trim());
                cat.put(line.substring(2, line.length() - 1).trim(), new Property(line.charAt(0), null, items.toArray(new String[0])));
            } else if (cat != null && line.length() > 2 && line.charAt(1) == ':' && eq > 2) {
                cat.put(line.substring(2, eq).trim(), new Property(line.charAt(0), line.substring(eq + 1), null));
            } else {
                throw new IllegalStateException("Bad config line " + (i + 1) + " in " + file + ": " + line);
            }
        }
    }

    public void save() {
        StringBuilder b = new StringBuilder("# Configuration file\n\n");
        categories.forEach((name, cat) -> {
            b.append(name).append(" {\n");
            cat.forEach((key, p) -> {
                b.append("    # ").append(p.comment).append("\n    ").append(p.type).append(':').append(key);
                if (p.values == null) {
                    b.append('=').append(p.value).append('\n');
                } else {
                    b.append(" <\n");
                    for (String v : p.values) b.append("        ").append(v).append('\n');
                    b.append("     >\n");
                }
            });
            b.append("}\n\n");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(file.toPath(), b.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    public boolean hasChanged() { return changed; }

    /** The entry, made with the default when missing (or of the other shape in the file). */
    private Property get(String category, String key, char type, String def, String[] defs, String comment) {
        Map<String, Property> cat = categories.computeIfAbsent(category, k -> new TreeMap<>());
        Property p = cat.get(key);
        if (p == null || (p.values == null) != (defs == null)) {
            cat.put(key, p = new Property(type, def, defs));
            changed = true;
        }
        p.type = type;
        p.comment = comment;
        return p;
    }

    public int getInt(String name, String category, int def, int min, int max, String comment) {
        String v = get(category, name, 'I', Integer.toString(def), null,
                comment + " [range: " + min + " ~ " + max + ", default: " + def + "]").value;
        int n;
        try {
            n = Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            n = def;
        }
        return Math.max(min, Math.min(max, n));
    }

    public boolean getBoolean(String name, String category, boolean def, String comment) {
        String v = get(category, name, 'B', Boolean.toString(def), null, comment + " [default: " + def + "]").value;
        return "true".equalsIgnoreCase(v) || !"false".equalsIgnoreCase(v) && def;
    }

    public String[] getStringList(String name, String category, String[] defs, String comment) {
        return get(category, name, 'S', null, defs.clone(), comment).values;
    }
}
