// Stand-in for Forge's event of a player getting up.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public record PlayerWakeUpEvent(EntityPlayer getEntityPlayer) {}
