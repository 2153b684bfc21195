// Stand-in for Minecraft 1.12.2's client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();

    public static Minecraft func_71410_x() { return INSTANCE; }
    /**
     * Runs the task at once, while Minecraft queues calls made from other threads.
     */
    public void func_152344_a(Runnable task) { task.run(); }
}
