// Stand-in game: loads the mod and lays two players in a bed facing args[0].
package net.minecraft.client.main;

import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import tellevo.roomfortwo.RoomForTwo;
import tellevo.roomfortwo.util.BedOccupancyTracker;

public class Main {
    /**
     * Reads args[0] as the bed's facing and lays two players down, whereas Minecraft's Main parses
     * launch options and starts the client.
     */
    public static void main(String[] args) {
        new RoomForTwo().preInit(new FMLPreInitializationEvent());
        World world = new World();
        BlockPos bedPos = new BlockPos(0, 64, 0);
        world.states.put(bedPos, new IBlockState(new BlockBed(), EnumFacing.valueOf(args[0])));
        EntityPlayer other = new EntityPlayer(world);
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(world);
        other.func_180469_a(bedPos);
        player.func_180469_a(bedPos);
        System.out.println("slots: " + BedOccupancyTracker.getSlot(other.func_145782_y()) + ", " + BedOccupancyTracker.getSlot(player.func_145782_y()) + "\n" + setupCamera());
    }

    public static String setupCamera() {
        GlStateManager.TRANSFORMS.clear();
        EntityViewRenderEvent.CameraSetup camera = new EntityViewRenderEvent.CameraSetup();
        MinecraftForge.EVENT_BUS.post(camera);
        return "camera: yaw " + camera.getYaw() + ", pitch " + camera.getPitch() + ", roll " + camera.getRoll() + "\nGL: " + GlStateManager.TRANSFORMS;
    }
}
