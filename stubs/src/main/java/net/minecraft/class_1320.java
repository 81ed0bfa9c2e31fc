// Stand-in for Minecraft's entity attribute, with its default value.
package net.minecraft;

public class class_1320 {

    public final double fallback;

    public class_1320(double fallback) {
        this.fallback = fallback;
    }
}
