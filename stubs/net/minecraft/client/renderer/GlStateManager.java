// Stand-in for Minecraft 1.12.2's GL state: writes each transform down.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static final List<String> TRANSFORMS = new ArrayList<>();

    public static void func_179109_b(float x, float y, float z) { TRANSFORMS.add("translate" + List.of(x, y, z)); }
    public static void func_179114_b(float angle, float x, float y, float z) { TRANSFORMS.add("rotate" + List.of(angle, x, y, z)); }
}
