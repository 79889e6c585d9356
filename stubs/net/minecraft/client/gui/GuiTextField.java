// Stand-in for Minecraft's GuiTextField: a one-line text box with focus, max length, cursor, select-all, paste, backspace and typing.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField {
    private final FontRenderer field_146211_a;
    public int field_146209_f, field_146210_g;
    private final int field_146218_h, field_146219_i;
    private String field_146216_j = "";
    private int field_146217_k = 32;
    private boolean field_146215_m = true; // draws its background
    private boolean field_146213_o; // focused
    private int field_146225_q; // first visible char
    private int field_146224_r; // cursor
    private int field_146223_s; // selection end

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        field_146211_a = font;
        field_146209_f = x;
        field_146210_g = y;
        field_146218_h = width;
        field_146219_i = height;
    }

    /** setText: cut to the max length; cursor to the end. */
    public void func_146180_a(String text) {
        field_146216_j = text.length() > field_146217_k ? text.substring(0, field_146217_k) : text;
        func_146202_e();
    }

    public String func_146179_b() { return field_146216_j; }

    private static boolean allowed(char c) { return c != 167 && c >= ' ' && c != 127; }

    private static String filter(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) if (allowed(c)) b.append(c);
        return b.toString();
    }

    /** writeText: replaces the selection with the allowed chars of text, as far as the max length allows. */
    public void func_146191_b(String text) {
        String in = filter(text);
        int a = Math.min(field_146224_r, field_146223_s), b = Math.max(field_146224_r, field_146223_s);
        int room = field_146217_k - field_146216_j.length() + (b - a);
        int n = Math.min(Math.max(room, 0), in.length());
        field_146216_j = field_146216_j.substring(0, a) + in.substring(0, n) + field_146216_j.substring(b);
        func_146182_d(a - field_146223_s + n);
    }

    /** Backspace: deletes the selection, else the char before the cursor. */
    private void backspace() {
        if (field_146223_s != field_146224_r) {
            func_146191_b("");
        } else if (field_146224_r > 0) {
            field_146216_j = field_146216_j.substring(0, field_146224_r - 1) + field_146216_j.substring(field_146224_r);
            func_146182_d(-1);
        }
    }

    /** moveCursorBy (from the selection end). */
    public void func_146182_d(int n) { func_146190_e(field_146223_s + n); }

    /** setCursorPosition: clamps, and clears the selection. */
    public void func_146190_e(int pos) {
        field_146224_r = Math.max(0, Math.min(field_146216_j.length(), pos));
        func_146199_i(field_146224_r);
    }

    public void func_146202_e() { func_146190_e(field_146216_j.length()); }

    /** setSelectionPos: moves the selection end and scrolls so it stays visible. */
    public void func_146199_i(int pos) {
        int len = field_146216_j.length();
        field_146223_s = Math.max(0, Math.min(len, pos));
        field_146225_q = Math.min(field_146225_q, len);
        int w = func_146200_o();
        String shown = field_146211_a.func_78269_a(field_146216_j.substring(field_146225_q), w);
        int end = field_146225_q + shown.length();
        if (field_146223_s == field_146225_q) field_146225_q -= field_146211_a.func_78262_a(field_146216_j, w, true).length();
        if (field_146223_s > end) field_146225_q += field_146223_s - end;
        else if (field_146223_s <= field_146225_q) field_146225_q -= field_146225_q - field_146223_s;
        field_146225_q = Math.max(0, Math.min(len, field_146225_q));
    }

    /** textboxKeyTyped: ctrl-A, ctrl-V, backspace, typing; only while focused. */
    public boolean func_146201_a(char c, int key) {
        if (!field_146213_o) return false;
        if (c == 1) { // ctrl-A
            func_146202_e();
            func_146199_i(0);
        } else if (c == 22) { // ctrl-V
            func_146191_b(GuiScreen.func_146277_j());
        } else if (key == Keyboard.KEY_BACK) {
            backspace();
        } else if (allowed(c)) {
            func_146191_b(Character.toString(c));
        } else {
            return false;
        }
        return true;
    }

    /** mouseClicked: a click inside focuses (and places the cursor), outside unfocuses. */
    public void func_146192_a(int x, int y, int button) {
        boolean inside = x >= field_146209_f && x < field_146209_f + field_146218_h && y >= field_146210_g && y < field_146210_g + field_146219_i;
        func_146195_b(inside);
        if (field_146213_o && inside && button == 0) {
            int dx = x - field_146209_f - (field_146215_m ? 4 : 0);
            String shown = field_146211_a.func_78269_a(field_146216_j.substring(field_146225_q), func_146200_o());
            func_146190_e(field_146211_a.func_78269_a(shown, dx).length() + field_146225_q);
        }
    }

    /** drawTextBox: draws (records) the visible part of the text through the font. */
    public void func_146194_f() {
        String shown = field_146211_a.func_78269_a(field_146216_j.substring(field_146225_q), func_146200_o());
        int x = field_146215_m ? field_146209_f + 4 : field_146209_f;
        int y = field_146215_m ? field_146210_g + (field_146219_i - 8) / 2 : field_146210_g;
        if (!shown.isEmpty()) field_146211_a.func_78261_a(shown, x, y, 14737632);
    }

    public void func_146203_f(int max) {
        field_146217_k = max;
        if (field_146216_j.length() > max) field_146216_j = field_146216_j.substring(0, max);
    }

    public void func_146185_a(boolean draw) { field_146215_m = draw; }

    public void func_146195_b(boolean focused) { field_146213_o = focused; }

    public boolean func_146206_l() { return field_146213_o; }

    /** getWidth: the room for text. */
    public int func_146200_o() { return field_146215_m ? field_146218_h - 8 : field_146218_h; }
}
