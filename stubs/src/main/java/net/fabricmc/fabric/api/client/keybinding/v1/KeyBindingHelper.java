// Stand-in for Fabric API's key binding registry: key presses in the stand-in client reach the bindings kept here.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_304;

public final class KeyBindingHelper {

    public static final List<class_304> BINDINGS = new CopyOnWriteArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        // Duplicates are accepted here; Fabric API throws for a binding registered twice or for
        // two sharing a translation key.
        BINDINGS.add(binding);
        return binding;
    }
}
