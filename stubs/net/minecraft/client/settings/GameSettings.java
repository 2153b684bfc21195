// Stand-in for Minecraft 1.12.2's game settings.
package net.minecraft.client.settings;

public class GameSettings {
    public int field_74320_O;
}
