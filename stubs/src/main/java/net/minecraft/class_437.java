// Stand-in for Minecraft's screen: its buttons and the window's size.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    public final List<class_4185> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 button) {
        buttons.add(button);
    }

    protected void method_37067() {
        buttons.clear();
    }

    /**
     * Records button labels as text lines instead of drawing widgets, unlike Minecraft.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) {
            context.lines.add("[" + button.label.shown() + "]");
        }
    }

    public boolean method_25421() {
        return true;
    }
}
