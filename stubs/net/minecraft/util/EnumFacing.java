// Stand-in for Minecraft 1.12.2's facings, in the order of their angles.
package net.minecraft.util;

public enum EnumFacing {
    SOUTH, WEST, NORTH, EAST;

    public float func_185119_l() { return ordinal() * 90f; }
}
