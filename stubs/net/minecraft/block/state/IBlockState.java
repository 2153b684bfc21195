// Stand-in for Minecraft 1.12.2's block state.
package net.minecraft.block.state;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.util.EnumFacing;

public record IBlockState(BlockHorizontal func_177230_c, EnumFacing facing) {
    public EnumFacing func_177229_b(String property) { return facing; }
}
