// Stand-in for Minecraft's text renderer, handed to screens; the stand-in draw context does the drawing.
package net.minecraft;

public class class_327 {
}
