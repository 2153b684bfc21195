// Stand-in for Minecraft 1.12.2's player.
package net.minecraft.entity.player;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public class EntityPlayer {
    private static int nextId;
    private final int id = nextId++;
    private boolean sleeping;
    public final World field_70170_p;
    public BlockPos field_71081_bT;
    public float field_70177_z, field_70126_B, field_70125_A, field_70127_C, field_70759_as, field_70758_at, field_70761_aq, field_70760_ar;

    public EntityPlayer(World world) { field_70170_p = world; }
    public int func_145782_y() { return id; }
    public boolean func_70608_bn() { return sleeping; }

    /**
     * Always succeeds and returns nothing, while Minecraft's checks time, distance and monsters
     * and returns a result.
     */
    public void func_180469_a(BlockPos bedPos) {
        MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this, bedPos));
        field_71081_bT = bedPos;
        sleeping = true;
    }

    public void func_70999_a(boolean immediately, boolean updateWorld, boolean setSpawn) {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
        sleeping = false;
    }
}
