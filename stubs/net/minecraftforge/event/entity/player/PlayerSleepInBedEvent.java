// Stand-in for Forge's event of a player lying down in a bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public record PlayerSleepInBedEvent(EntityPlayer getEntityPlayer, BlockPos getPos) {}
