/*
 * After the vanilla rotation setup for a living entity's render, moves and turns sleeping entities
 * so several can share one bed. The render state must carry an entity id through
 * RoomForTwoRenderState. That id is looked up in the client level, and BedOccupancyTracker
 * supplies the entity's slot and sleep position. These pick a sideways offset, an offset along the
 * bed and a yaw turn. Non-sleeping states, other render state types or a missing level leave the
 * pose stack untouched.
 */
package tellevo.roomfortwo.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tellevo.roomfortwo.interfaces.RoomForTwoRenderState;
import tellevo.roomfortwo.util.BedOccupancyTracker;
import tellevo.roomfortwo.util.SleepPosition;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {

    /**
     * Injected at TAIL so these translations and turns stack on top of the rotations already
     * applied to the pose stack.
     */
    @Inject(
            method = "setupRotations",
            at = @At("TAIL")
    )
    private void roomfortwo$rotateSleepingEntities(LivingEntityRenderState state, PoseStack poseStack, float bodyRot, float entityScale, CallbackInfo ci) {
        if (!state.hasPose(Pose.SLEEPING)) {
            return;
        }

        if (!(state instanceof RoomForTwoRenderState renderState)) {
            return;
        }

        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) {
            return;
        }

        int id = renderState.roomfortwo$getEntityId();

        // Requires both the sleeping pose in the render state and the live entity's sleeping flag;
        // an id not found in the level is skipped.
        if (level.getEntity(id) instanceof LivingEntity self && self.isSleeping()) {
            int slot = BedOccupancyTracker.getSlot(id);
            SleepPosition sleepPos = BedOccupancyTracker.getSleepPos(id);

            boolean firstPerson = Minecraft.getInstance().options.getCameraType() == CameraType.FIRST_PERSON;
            boolean localPlayer = self == Minecraft.getInstance().player;

            // Each further pair of sleepers is shifted along the bed
            float baseZ = -0.15F;
            // Integer division pairs slots: slots 0 and 1 get 0, while slots 2 and 3 get -0.4, so
            // slot 3 ends at finalZ = -0.15 - 0.4 = -0.55.
            float zOffset = -(slot / 2) * 0.4f;
            float finalZ = baseZ + zOffset;

            switch (sleepPos) {
                // Without a chosen side, even slots go to x = -0.25 and odd slots to x = +0.25,
                // each then turned by an opposite yaw.
                case NONE -> {
                    if (slot % 2 == 0) {
                        poseStack.translate(-0.25f, 0.0F, finalZ);
                    } else {
                        poseStack.translate(0.25F, 0.0F, finalZ);
                    }
                    // For the local player in first-person view, the yaw turn is mirrored compared
                    // with how other viewers see the same slot.
                    if (firstPerson && localPlayer) {
                        if (slot % 2 == 0) {
                            poseStack.rotateDegrees(Axis.YP, 90.0f);
                        } else {
                            poseStack.rotateDegrees(Axis.YP, -90.0f);
                        }
                    } else {
                        if (slot % 2 == 0) {
                            poseStack.rotateDegrees(Axis.YP, -90.0f);
                        } else {
                            poseStack.rotateDegrees(Axis.YP, 90.0f);
                        }
                    }
                }

                case LEFT -> {
                    poseStack.translate(0.25f, 0.0F, finalZ);
                    if (firstPerson && localPlayer) {
                        poseStack.rotateDegrees(Axis.YP, -90.0f);
                    } else {
                        poseStack.rotateDegrees(Axis.YP, 90.0f);
                    }
                }

                case RIGHT -> {
                    poseStack.translate(-0.25f, 0.0F, finalZ);
                    if (firstPerson && localPlayer) {
                        poseStack.rotateDegrees(Axis.YP, 90.0f);
                    } else {
                        poseStack.rotateDegrees(Axis.YP, -90.0f);
                    }
                }

                // FRONT lifts the entity by 0.05 and turns it 180 degrees to face the other way.
                case FRONT -> {
                    poseStack.translate(0.0f, 0.05F, finalZ);
                    poseStack.rotateDegrees(Axis.YP, 180.0f);
                }

                // BACK gets the same lift as FRONT but keeps its facing.
                case BACK -> {
                    poseStack.translate(0.0f, 0.05F, finalZ);
                }
            }
        }
    }
}
