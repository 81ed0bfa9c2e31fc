// Stand-in for Minecraft's player: attributes at their defaults, health, and the chat lines shown to it.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_1657 {

    public final Map<class_1320, class_1324> attributes = new HashMap<>();
    public final List<String> chat = new CopyOnWriteArrayList<>();
    public float health = 20;

    public class_1657() {
        for (class_6880<class_1320> entry : class_7923.field_41190.all()) {
            attributes.put(entry.value(), new class_1324(entry.value().fallback));
        }
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute.value());
    }

    public float method_6063() {
        return (float) attributes.get(class_7923.MAX_HEALTH).value;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    /**
     * This stub ignores overlay; in Minecraft, true shows the text above the hotbar, not in chat.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        chat.add(text.string());
        System.out.println("[chat] " + text.shown());
    }
}
