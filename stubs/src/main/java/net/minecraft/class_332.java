// Stand-in for Minecraft's draw context: keeps each text drawn, as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public final List<String> lines = new ArrayList<>();

    /** Centred text; the colour is 0xAARRGGBB, and text whose alpha is 0 is not drawn. */
    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int colour) {
        if ((colour >>> 24) != 0) {
            lines.add(text.shown());
        }
    }
}
