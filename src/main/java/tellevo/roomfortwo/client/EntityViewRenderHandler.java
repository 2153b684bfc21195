/*
 * On each camera setup event, checks that the local player exists, passes the two player-state
 * guards and has a bed block at its stored bed position. It then picks camera angles from the
 * bed's facing and from the slot and sleep position that BedOccupancyTracker holds for the
 * player's id. FRONT and BACK set their angles directly. LEFT, RIGHT, or otherwise the slot's
 * parity, choose one of two mirrored setups. applyCamera writes the chosen angles into the player,
 * the event and the render matrix.
 */
package tellevo.roomfortwo.client;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import tellevo.roomfortwo.util.BedOccupancyTracker;
import tellevo.roomfortwo.util.SleepPosition;

/**
 * Rotates the first-person camera of a sleeping player to match the position
 * they occupy in the bed.
 */
public class EntityViewRenderHandler {

    @SubscribeEvent
    public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // Each guard returns before anything is written, so in any other state the camera is left
        // as vanilla set it; the view setting must be exactly 0.
        if (player == null) return;
        if (!player.func_70608_bn()) return;
        if (mc.field_71474_y.field_74320_O != 0) return;

        BlockPos bedPos = player.field_71081_bT;
        if (bedPos == null) return;

        IBlockState state = player.field_70170_p.func_180495_p(bedPos);
        // Reading the horizontal facing property only makes sense on a bed block, so any other
        // block at the stored position ends the handler here.
        if (!(state.func_177230_c() instanceof BlockBed)) return;

        EnumFacing direction = state.func_177229_b(BlockHorizontal.field_185512_D);
        // northSouth only flips the sign of the matrix roll for FRONT and BACK; for example, FRONT
        // gives -90 when facing NORTH and 90 when facing EAST.
        boolean northSouth = direction == EnumFacing.NORTH || direction == EnumFacing.SOUTH;
        float baseYaw = direction.func_185119_l() - 180.0f;
        int slot = BedOccupancyTracker.getSlot(player.func_145782_y());

        boolean goLeft;
        SleepPosition sleepPos = BedOccupancyTracker.getSleepPos(player.func_145782_y());
        switch (sleepPos) {
            case LEFT:
                goLeft = true;
                break;
            case RIGHT:
                goLeft = false;
                break;
            case FRONT:
                // FRONT uses the negated facing angle as yaw, an event roll of 0 and no
                // translation.
                applyCamera(event, player, -90f, -direction.func_185119_l(), 0f, northSouth ? -90f : 90f, 0f, 0f);
                return;
            case BACK:
                // BACK differs from FRONT only in an event roll of 180 and the opposite matrix
                // roll sign.
                applyCamera(event, player, -90f, -direction.func_185119_l(), 180f, northSouth ? 90f : -90f, 0f, 0f);
                return;
            default:
                // Without an explicit side, odd slots take the left side
                goLeft = slot % 2 != 0;
                break;
        }

        float targetPitch, targetYaw, targetRoll, translateX;
        float translateY;
        // The two sides mirror each other in pitch, yaw offset and shift; with a facing angle of
        // 0, baseYaw is -180 and the left yaw of -90 becomes 270 in applyCamera.
        if (goLeft) {
            targetPitch = -90f;
            targetYaw = baseYaw + 90f;
            targetRoll = -90f;
            translateX = -0.75f;
            translateY = -0.25f;
        } else {
            targetPitch = 90f;
            targetYaw = baseYaw - 90f;
            targetRoll = -90f;
            translateX = 0.75f;
            translateY = 0.25f;
        }
        // Both sides pass a fixed event roll of -90 and a matrix roll of -90.
        applyCamera(event, player, targetPitch, targetYaw, -90f, targetRoll, translateX, translateY);
    }

    /**
     * Locks the player's rotations to the given angles, updates the camera event and
     * applies the extra translation and roll to the render matrix.
     */
    private void applyCamera(EntityViewRenderEvent.CameraSetup event, EntityPlayer player, float targetPitch, float targetYaw,
                             float eventRoll, float targetRoll, float translateX, float translateY) {
        // Wraps any angle into [0, 360): -90 gives (-90 + 360) % 360 = 270, and 450 gives (90 +
        // 360) % 360 = 90.
        targetYaw = ((targetYaw % 360f) + 360f) % 360f;
        player.field_70177_z = targetYaw;
        player.field_70126_B = targetYaw;
        player.field_70125_A = targetPitch;
        player.field_70127_C = targetPitch;
        player.field_70759_as = targetYaw;
        player.field_70758_at = targetYaw;
        player.field_70761_aq = targetYaw;
        player.field_70760_ar = targetYaw;
        event.setPitch(targetPitch);
        event.setYaw(targetYaw);
        event.setRoll(eventRoll);
        // The FRONT and BACK calls pass zero offsets, so they skip the translation.
        if (translateX != 0f || translateY != 0f) {
            GlStateManager.func_179109_b(translateX, translateY, 0f);
        }
        // The extra roll is a rotation about the axis (1, 0, 0), applied after any translation.
        GlStateManager.func_179114_b(targetRoll, 1.0f, 0.0f, 0.0f);
    }
}
