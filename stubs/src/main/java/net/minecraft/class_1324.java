// Stand-in for Minecraft's entity attribute instance: a base value and no modifiers.
package net.minecraft;

public class class_1324 {

    public double value;

    public class_1324(double value) {
        this.value = value;
    }

    public void method_6192(double base) {
        // The base becomes the value itself; Minecraft derives the value from the base, the
        // modifiers and the attribute's range.
        value = base;
    }
}
