/*
 * Screen for a wireless mana controller: it shows the tile's mana as a horizontal bar with a hover
 * readout and lets the player edit a session name in a text field. The field is built when the
 * screen is set up, drawn in the background pass and fed clicks and keys. Each change to its text
 * is sent to the server with the tile's coordinates.
 */
package dralalix.FoxWhiteTechnologies.client.gui.wm;

import dralalix.FoxLib.network.NetworkManager;
import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxLib.utils.helpers.UtilGui;
import dralalix.FoxWhiteTechnologies.client.gui.WTGui;
import dralalix.FoxWhiteTechnologies.container.wm.ContainerWirelessManaController;
import dralalix.FoxWhiteTechnologies.network.packets.C2SSetWirelessManaSessionName;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;

import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiWirelessManaController extends WTGui {
    private final TileWirelessManaController tile;
    private GuiTextField nameField;
    /**
     * Last name sent to the server; it starts empty rather than at the tile's name, and comparing
     * against it limits sending to keys that change the text.
     */
    private String lastNameValue = "";

    public GuiWirelessManaController(ContainerWirelessManaController container) {
        super(container, 232, 223);
        // The container must hold this tile type, otherwise the cast throws.
        this.tile = (TileWirelessManaController) container.getTileEntity();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        this.nameField = new GuiTextField(this.field_146289_q, this.field_147003_i + 54, this.field_147009_r + 61, 126, 10);
        this.nameField.func_146180_a(tile.getName());
        this.nameField.func_146185_a(false);
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);
        this.nameField.func_146194_f();
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawFG(offsetX, offsetY, mouseX, mouseY);

        // With zero mana no bar is drawn; the computed width is cast to int, so fractional pixels
        // are dropped.
        if (tile.getMana() > 0) {
            double width = UtilGui.gauge(198, tile.getMana(), tile.getMaxMana());
            UtilGui.drawTexture(offsetX + 17, offsetY + 79, 0, 240, (int) width, 6, (int) width, 6);
        }

        String text = LocalizationUtils.localize("tooltip.wm.sessionName");
        // The hover box starts 2 pixels left of and above the name field placed at 54, 61, so it
        // frames the field.
        drawIfInMouse(mouseX, mouseY, 52, 59, 128, 12, text);

        text = LocalizationUtils.formatNumber(tile.getMana()) + " / " + LocalizationUtils.formatNumber(tile.getMaxMana()) + " Mana";
        drawIfInMouse(mouseX, mouseY, 16, 78, 200, 9, text);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // While the field is focused every key goes to it and the base handler is skipped, so keys
        // do nothing else until focus moves away.
        if (this.nameField.func_146206_l()) {
            this.nameField.func_146201_a(typedChar, keyCode);
            String currentName = this.nameField.func_146179_b();
            if (!currentName.equals(lastNameValue)) {
                NetworkManager.instance.sendToServer(new C2SSetWirelessManaSessionName(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, currentName));
                lastNameValue = currentName;
            }
            return;
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected String getBackground() {
        return "gui/guiWirelessController.png";
    }
}
