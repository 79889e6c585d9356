// Stand-in for LWJGL 2's Keyboard: the host (or a test) presses and releases keys; the game reads their state.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_LSHIFT = 42;

    private static final Set<Integer> down = new HashSet<>();

    public static void setKeyDown(int key, boolean isDown) {
        if (isDown) down.add(key); else down.remove(key);
    }

    public static boolean isKeyDown(int key) { return down.contains(key); }

    public static void enableRepeatEvents(boolean enable) {}
}
