/*
 * Screen for a wireless mana node with a session name field and two integer fields, priority and
 * transfer limit. All three fields are recreated from the tile's current values when the screen is
 * set up and drawn in the background pass; only the two integer fields receive clicks and keys
 * here. Each change to an integer field is parsed and sent to the server with the tile's
 * coordinates and a mode telling which value it sets, while hover boxes show localized help text.
 */
package dralalix.FoxWhiteTechnologies.client.gui.wm;

import dralalix.FoxLib.network.NetworkManager;
import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.client.gui.WTGui;
import dralalix.FoxWhiteTechnologies.client.gui.elements.IntTextField;
import dralalix.FoxWhiteTechnologies.container.wm.ContainerWirelessManaNode;
import dralalix.FoxWhiteTechnologies.network.packets.C2SSetValuesInWMNode;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaNode;

import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiWirelessManaNode extends WTGui {
    private final TileWirelessManaNode tile;
    private GuiTextField nameField;
    private IntTextField priorityField;
    private IntTextField transferLimitField;

    /**
     * Texts last handled for each integer field; both start empty, and a change is recorded here
     * whether or not it parsed.
     */
    private String lastPriorityValue = "";
    private String lastTransferLimitValue = "";

    public GuiWirelessManaNode(ContainerWirelessManaNode container) {
        super(container, 232, 223);
        this.tile = (TileWirelessManaNode) container.getTileEntity();
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY);

        this.nameField.func_146194_f();
        this.priorityField.func_146194_f();
        this.transferLimitField.func_146194_f();
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.nameField = new GuiTextField(this.field_146289_q, this.field_147003_i + 54, this.field_147009_r + 63, 126, 10);
        this.nameField.func_146180_a(tile.getSessionName());
        this.nameField.func_146185_a(false);

        Keyboard.enableRepeatEvents(true);
        this.priorityField = new IntTextField(this.field_146289_q, this.field_147003_i + 70, this.field_147009_r + 81, 94, 10);
        this.priorityField.func_146180_a(String.valueOf(tile.getPriority()));
        this.priorityField.func_146203_f(10);

        this.transferLimitField = new IntTextField(this.field_146289_q, this.field_147003_i + 70, this.field_147009_r + 99, 94, 10);
        this.transferLimitField.func_146180_a(String.valueOf(tile.getTransferLimit()));
        this.transferLimitField.func_146203_f(10);
    }

    @Override
    public void drawFG(int offsetX, int offsetY, int mouseX, int mouseY) {
        super.drawFG(offsetX, offsetY, mouseX, mouseY);

        // The regex matches a literal "$n" and replaces it with a newline, so a string such as
        // "A$nB" shows as two lines.
        String text = LocalizationUtils.localize("tooltip.wm.node.priority").replaceAll("\\$n", "\n");
        drawIfInMouse(mouseX, mouseY, 68, 79, 96, 12, text);

        text = LocalizationUtils.localize("tooltip.wm.node.transferLimit").replaceAll("\\$n", "\n");
        drawIfInMouse(mouseX, mouseY, 68, 97, 96, 12, text);

        text = LocalizationUtils.localize("tooltip.wm.sessionName");
        drawIfInMouse(mouseX, mouseY, 52, 61, 128, 12, text);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Priority is checked first; if it has focus, the transfer limit field and the base
        // handler never see the key.
        if (this.priorityField.func_146206_l()) {
            this.priorityField.func_146201_a(typedChar, keyCode);

            String currentPriority = this.priorityField.func_146179_b();
            if (!currentPriority.equals(lastPriorityValue)) {
                // parseInt throws on empty text, a lone minus sign or a number outside int range
                // such as 9999999999; then no packet goes out and the server keeps its previous
                // value until the text parses again.
                try {
                    NetworkManager.instance.sendToServer(new C2SSetValuesInWMNode(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, C2SSetValuesInWMNode.Mode.PRIORITY, Integer.parseInt(currentPriority)));
                } catch (NumberFormatException ignored) {}
                lastPriorityValue = currentPriority;
            }
            return;

        } else if (this.transferLimitField.func_146206_l()) {
            this.transferLimitField.func_146201_a(typedChar, keyCode);

            String currentTransferLimit = this.transferLimitField.func_146179_b();
            if (!currentTransferLimit.equals(lastTransferLimitValue)) {
                try {
                    NetworkManager.instance.sendToServer(new C2SSetValuesInWMNode(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, C2SSetValuesInWMNode.Mode.TRANSFER_LIMIT, Integer.parseInt(currentTransferLimit)));
                } catch (NumberFormatException ignored) {}
                // Updated even after a failed parse, so retyping the same unparsable text sends
                // nothing.
                lastTransferLimitValue = currentTransferLimit;
            }
            return;
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Each integer field gets every click so it can take or drop focus, which decides where
        // keys go in the key handler.
        this.priorityField.func_146192_a(mouseX, mouseY, mouseButton);
        this.transferLimitField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected String getBackground() {
        // The background file name comes from the tile, so different node tiles can use different
        // images with this same screen.
        return "gui/" + tile.getGuiName() + ".png";
    }
}
