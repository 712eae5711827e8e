// Stand-in for Forge's EntityViewRenderEvent.
package net.minecraftforge.client.event;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;

public class EntityViewRenderEvent extends Event {
	public static class CameraSetup extends EntityViewRenderEvent {
		private Camera camera;
		private float yaw, pitch, roll;
		public CameraSetup(Camera camera, float yaw, float pitch, float roll) { this.camera = camera; this.yaw = yaw; this.pitch = pitch; this.roll = roll; }
		public Camera getCamera() { return camera; }
		public float getYaw() { return yaw; }
		public float getPitch() { return pitch; }
		public float getRoll() { return roll; }
		public void setYaw(float v) { yaw = v; }
		public void setPitch(float v) { pitch = v; }
		public void setRoll(float v) { roll = v; }
	}
}
