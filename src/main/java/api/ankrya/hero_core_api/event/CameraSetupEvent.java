/*
 * Plays a camera animation from a JSON resource for a player, one keyframe of its "Camera" bone at
 * a time. The constructor loads the data, picks the first keyframe and registers the instance on
 * an event bus. Each camera-setup event then applies that keyframe's rotation and its position
 * offset. Time moves only when the caller invokes tick(). Once time passes maxTime, the handler
 * calls stop, which resets the camera and unregisters the instance.
 */
package api.ankrya.hero_core_api.event;

import api.ankrya.hero_core_api.common.json.AnimationData;
import api.ankrya.hero_core_api.common.json.CameraAnimationJson;
import api.ankrya.hero_core_api.common.json.CameraAnimationUtils;

import java.util.Objects;

import net.minecraft.client.Camera;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CameraSetupEvent {
    AnimationData data;
    AnimationData.Keyframe keyframe;
    /**
     * Counts tick() calls from 0; the render handler only reads it.
     */
    float time;
    String location;
    Player player;
    IEventBus bus;
    Camera camera;

    public CameraSetupEvent(String location, Player player) {
        this(location, player, MinecraftForge.EVENT_BUS);
    }

    public CameraSetupEvent(String location, Player player, IEventBus bus) {
        this.location = location;
        // A missing or broken file plays nothing.
        this.data = Objects.requireNonNullElse(CameraAnimationJson.builder(new ResourceLocation(this.location)), new AnimationData("Camera", new AnimationData.BoneAnimation(), -1));
        // keyframe is still null and time is 0 here, so this picks the starting keyframe with no
        // previous one to pass.
        this.keyframe = CameraAnimationUtils.getKeyframeAtTime(keyframe, this.data.getBone("Camera"), time);
        this.player = player;
        this.bus = bus;
        bus.register(this);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void applyLevelCameraAnimation(EntityViewRenderEvent.CameraSetup event) {
        Camera camera = event.getCamera();
        this.camera = camera;
        // The bound is inclusive: with maxTime 40 the keyframe is still applied at time 40, and
        // the camera stops at 41.
        if(this.data.maxTime() >= this.time) {
            if(this.keyframe.getRotation() != null) {
                Vec3 rot = this.keyframe.getRotation().getVec3();
                float yaw = (float) rot.f_82480_;
                float pitch = (float) rot.f_82479_;
                float roll = (float) rot.f_82481_;
                event.setYaw(yaw);
                event.setPitch(pitch);
                event.setRoll(roll);
            }
            if(this.keyframe.getPosition() != null) {
                // The keyframe position is added to the player's current position, so it is an
                // offset that follows the player.
                camera.f_90552_ = player.m_20182_().m_82549_(this.keyframe.getPosition().getVec3());
            }
        } else {
            stop(camera);
        }
    }

    public void tick() {
        this.time++;
        this.keyframe = CameraAnimationUtils.getKeyframeAtTime(keyframe, this.data.getBone("Camera"), time);
    }

    /**
     * A null argument falls back to the camera saved by the last handler call. If neither exists,
     * nothing is reset, but the instance is still unregistered.
     */
    public void stop(Camera camera) {
        if(camera != null) {
            camera.m_90598_();
        } else if(this.camera != null) {
            this.camera.m_90598_();
        }
        this.bus.unregister(this);
    }
}
