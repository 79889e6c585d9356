/*
 * Text field whose content is kept to a parseable int: text entered through func_146191_b loses
 * its spaces, an empty result reads as "0", leading zeros are dropped, and text that fails to
 * parse rolls back to the previous value. Focus follows whether a click lands inside its own
 * bounds.
 */
package dralalix.FoxWhiteTechnologies.client.gui.elements;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class IntTextField extends GuiTextField {
    /**
     * Copies of the constructor bounds, read by isMouseIn.
     */
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;

    public IntTextField(FontRenderer fontRenderer, int x, int y, int width, int height) {
        super(fontRenderer, x, y, width, height);
        this.xPos = x;
        this.yPos = y;
        this.width = width;
        this.height = height;
        func_146185_a(false);
    }

    @Override
    public void func_146192_a(int x, int y, int mouseButton) {
        super.func_146192_a(x, y, mouseButton);
        func_146195_b(isMouseIn(x, y));
    }

    /**
     * Half-open box: with x 10 and width 50, columns 10 to 59 count as inside.
     */
    public boolean isMouseIn(int x, int y) {
        return x >= xPos && x < xPos + width && y >= yPos && y < yPos + height;
    }

    @Override
    public void func_146191_b(String text) {
        text = text.replaceAll(" ", "");
        // Saved before super changes the text so that a failed parse can restore it.
        String lastVal = func_146179_b();

        super.func_146191_b(text);

        text = func_146179_b();
        if (text.isEmpty()) {
            text = "0";
        }

        // Values beyond int range also fail, so "99999999999" restores lastVal; "007" becomes "7"
        // and "000" becomes "0".
        try {
            Integer.parseInt(text);
            if (text.length() > 1) {
                while (text.startsWith("0") && text.length() > 1) {
                    text = text.substring(1);
                }
                func_146180_a(text);
            }
        } catch (NumberFormatException ex) {
            func_146180_a(lastVal);
        }
    }

    @Override
    public boolean func_146201_a( char typedChar, int keyCode ) {
        boolean res = super.func_146201_a( typedChar, keyCode );
        if (func_146179_b().isEmpty()) {
            func_146180_a("0");
        }
        return res;
    }

    @Override
    public void func_146180_a(String text) {
        if (text.trim().isEmpty()) {
            super.func_146180_a("0");
            return;
        }
        super.func_146180_a(text);
    }

}
