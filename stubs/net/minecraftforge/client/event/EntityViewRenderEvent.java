// Stand-in for Forge's camera event.
package net.minecraftforge.client.event;

public class EntityViewRenderEvent {
    public static class CameraSetup {
        /**
         * Angles start at zero here, while Forge's constructor takes yaw and pitch.
         */
        private float yaw, pitch, roll;

        public float getYaw() { return yaw; }
        public float getPitch() { return pitch; }
        public float getRoll() { return roll; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public void setPitch(float pitch) { this.pitch = pitch; }
        public void setRoll(float roll) { this.roll = roll; }
    }
}
