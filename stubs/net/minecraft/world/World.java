// Stand-in for Minecraft 1.12.2's world.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World {
    public final Map<BlockPos, IBlockState> states = new HashMap<>();
    public boolean field_72995_K;

    /**
     * Unset positions give null here, where Minecraft gives air.
     */
    public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }
}
