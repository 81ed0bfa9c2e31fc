// Stand-in for Minecraft's identifier (namespace:path).
package net.minecraft;

public record class_2960(String namespace, String path) {

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * An id without a colon throws here, while Minecraft puts it in the minecraft namespace.
     */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }
}
