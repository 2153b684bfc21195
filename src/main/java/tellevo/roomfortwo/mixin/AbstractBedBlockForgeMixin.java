package tellevo.roomfortwo.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AbstractBedBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

// Every bed block counts as a bed, whatever the state, position or entity.
@Mixin(AbstractBedBlock.class)
public class AbstractBedBlockForgeMixin {

    /**
     * Mixin merges this unannotated method into AbstractBedBlock, so its signature must match
     * exactly to take effect.
     */
    public boolean isBed(BlockState state, BlockGetter level, BlockPos pos, @Nullable Entity player) {
        return true;
    }
}
