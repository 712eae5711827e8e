// Stand-in for Minecraft 1.18.2's Screen (stubs/): the Control key state is set by the caller.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean controlDown;
    public static boolean m_96637_() { return controlDown; }
}
