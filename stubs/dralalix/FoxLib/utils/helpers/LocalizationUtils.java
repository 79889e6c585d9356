// Stand-in for FoxLib's LocalizationUtils: translates keys through StatCollector and formats numbers.
package dralalix.FoxLib.utils.helpers;

import java.util.Locale;

import net.minecraft.util.StatCollector;

public final class LocalizationUtils {
    private LocalizationUtils() {
    }

    /** The translation of key, formatted with args when there are any. */
    public static String localize(String key, Object... args) {
        if (args.length == 0) return StatCollector.func_74838_a(key);
        return StatCollector.func_74837_a(key, args);
    }

    /** Digits grouped by thousands: 1234567 gives "1,234,567". */
    public static String formatNumber(int number) {
        return String.format(Locale.ROOT, "%,d", number);
    }
}
