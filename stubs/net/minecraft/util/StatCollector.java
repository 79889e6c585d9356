// Stand-in for Minecraft's StatCollector: translates keys with every assets/*/lang/en_US.lang in the classpath folders.
package net.minecraft.util;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StatCollector {
    private static final Pattern NUMERIC = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
    private static Map<String, String> lang;

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try {
                // Only en_US.lang is read, so text stays English, where the game's client follows
                // the chosen language.
                for (Enumeration<URL> e = StatCollector.class.getClassLoader().getResources("assets"); e.hasMoreElements(); ) {
                    try (Stream<Path> domains = Files.list(Paths.get(e.nextElement().toURI()))) {
                        for (Path d : (Iterable<Path>) domains::iterator) {
                            Path f = d.resolve("lang/en_US.lang");
                            if (Files.isRegularFile(f)) load(Files.readAllLines(f, StandardCharsets.UTF_8));
                        }
                    }
                }
            } catch (IOException | URISyntaxException | RuntimeException ex) {
                System.err.println("StatCollector: " + ex);
            }
        }
        return lang;
    }

    /** Reads "key=value" lines; numeric format specifiers become %s as in the game. */
    private static void load(Iterable<String> lines) {
        for (String line : lines) {
            if (line.startsWith("\uFEFF")) line = line.substring(1);
            int eq = line.indexOf('=');
            if (line.isEmpty() || line.charAt(0) == '#' || eq <= 0) continue;
            lang.put(line.substring(0, eq), NUMERIC.matcher(line.substring(eq + 1)).replaceAll("%$1s"));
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
}
