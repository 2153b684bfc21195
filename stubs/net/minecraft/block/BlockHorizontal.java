// Stand-in for Minecraft 1.12.2's facing block.
package net.minecraft.block;

public class BlockHorizontal {
    public static final String field_185512_D = "facing";
}
