// Stand-in for Minecraft's registries: only the attribute registry, with the three attributes the mod sets.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_7923 {

    public static final Registry<class_1320> field_41190 = new Registry<>();
    /**
     * The fallbacks are a player's base values; Minecraft's own attribute defaults for speed and
     * damage are higher.
     */
    public static final class_1320 MOVEMENT_SPEED = field_41190.add("minecraft:movement_speed", new class_1320(0.1));
    public static final class_1320 ATTACK_DAMAGE = field_41190.add("minecraft:attack_damage", new class_1320(1.0));
    public static final class_1320 MAX_HEALTH = field_41190.add("minecraft:max_health", new class_1320(20.0));

    public static final class Registry<T> {
        private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

        T add(String id, T value) {
            entries.put(class_2960.method_60654(id), new class_6880.class_6883<>(value));
            return value;
        }

        public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
            return Optional.ofNullable(entries.get(id));
        }

        public Collection<class_6880.class_6883<T>> all() {
            return entries.values();
        }
    }
}
