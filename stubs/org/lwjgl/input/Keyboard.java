// Stand-in for LWJGL 2's Keyboard: key state is set by the host/tests instead of a real device.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_TAB = 15, KEY_E = 18, KEY_RETURN = 28,
            KEY_LCONTROL = 29, KEY_A = 30, KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_RCONTROL = 157,
            KEY_HOME = 199, KEY_LEFT = 203, KEY_RIGHT = 205, KEY_END = 207, KEY_DELETE = 211;

    private static final Set<Integer> down = new HashSet<>();
    private static boolean repeat;

    public static boolean isKeyDown(int key) { return down.contains(key); }

    /** Host-only: press or release a key. */
    public static void setKeyDown(int key, boolean isDown) {
        if (isDown) down.add(key); else down.remove(key);
    }

    public static void enableRepeatEvents(boolean enable) { repeat = enable; }

    public static boolean areRepeatEventsEnabled() { return repeat; }
}
