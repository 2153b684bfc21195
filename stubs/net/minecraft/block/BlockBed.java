// Stand-in for Minecraft 1.12.2's bed block.
package net.minecraft.block;

public class BlockBed extends BlockHorizontal {}
