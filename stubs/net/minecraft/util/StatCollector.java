// Stand-in for Minecraft's StatCollector: translates keys with every assets/*/lang/en_US.lang on the classpath.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StatCollector {
    private static final Pattern NUMERIC = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
    private static Map<String, String> lang;

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null) cl = StatCollector.class.getClassLoader();
                for (Enumeration<URL> e = cl.getResources("assets"); e.hasMoreElements(); ) scan(e.nextElement());
            } catch (IOException | RuntimeException ex) {
                System.err.println("StatCollector: " + ex);
            }
        }
        return lang;
    }

    private static void scan(URL url) throws IOException {
        if ("file".equals(url.getProtocol())) {
            Path root;
            try { root = Paths.get(url.toURI()); } catch (Exception e) { return; }
            try (Stream<Path> domains = Files.list(root)) {
                for (Path d : (Iterable<Path>) domains::iterator) {
                    Path f = d.resolve("lang/en_US.lang");
                    if (Files.isRegularFile(f)) try (InputStream in = Files.newInputStream(f)) { load(in); }
                }
            }
        } else if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (var en = jar.entries(); en.hasMoreElements(); ) {
                var entry = en.nextElement();
                if (entry.getName().matches("assets/[^/]+/lang/en_US\\.lang"))
                    try (InputStream in = jar.getInputStream(entry)) { load(in); }
            }
        }
    }

    /** Reads "key=value" lines; numeric format specifiers become %s as in the game. */
    public static void load(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            if (line.startsWith("\uFEFF")) line = line.substring(1);
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.charAt(0) == '#' || eq <= 0) continue;
            lang().put(line.substring(0, eq), NUMERIC.matcher(line.substring(eq + 1)).replaceAll("%$1s"));
        }
    }

    public static String func_74838_a(String key) { return lang().getOrDefault(key, key); }

    public static String func_74837_a(String key, Object... args) {
        String s = func_74838_a(key);
        try {
            return String.format(s, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + s;
        }
    }

    public static boolean func_94522_b(String key) { return lang().containsKey(key); }
    public static String func_150826_b(String key) { return func_74838_a(key); }
}
