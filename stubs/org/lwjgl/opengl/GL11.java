// Stand-in for LWJGL 2's GL11: no display here, so every call does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 0x0007, GL_BLEND = 0x0BE2;

    public static void glEnable(int cap) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glBegin(int mode) {}
    public static void glEnd() {}
    public static void glVertex3f(float x, float y, float z) {}
    public static void glTexCoord2f(float u, float v) {}
}
