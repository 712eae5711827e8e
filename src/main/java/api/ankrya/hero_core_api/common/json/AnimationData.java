/*
 * Holds keyframed animation data. An AnimationData maps bone names to a BoneAnimation, and each
 * BoneAnimation is a list of Keyframe objects with a time in ticks and optional rotation and
 * position Transforms. The BoneAnimation methods that take a time string multiply seconds by 20
 * before matching. A keyframe is therefore first created by addKeyframesFromTime and then filled
 * in by updateKeyframeRotation or updateKeyframePosition, using the same string.
 * Keyframe.readCollection turns a three-number JSON array into a Transform. All time matching uses
 * exact float equality.
 */
package api.ankrya.hero_core_api.common.json;

import com.google.gson.JsonArray;
import com.mojang.math.Quaternion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.phys.Vec3;

public class AnimationData {
    // 动画总时间
    private float time = 0;

    // 所有骨骼
    private Map<String, BoneAnimation> bones;

    public Map<String, BoneAnimation> getBones() {
        return bones;
    }

    public AnimationData() {
    }

    public AnimationData(Map<String, BoneAnimation> bones) {
        this.bones = bones;
    }

    public AnimationData(String name, BoneAnimation boneAnimation, float time) {
        this(name, boneAnimation);
        this.time = time;
    }

    public AnimationData(String name, BoneAnimation boneAnimation) {
        // Map.of is immutable, so it is wrapped in a HashMap so that addBone can still put
        // entries.
        this.bones = new HashMap<>(Map.of(name, boneAnimation));
    }

    public void setBones(Map<String, BoneAnimation> bones) {
        this.bones = bones;
    }

    public void addBone(String name, BoneAnimation boneAnimation) {
        this.bones.put(name, boneAnimation);
    }

    public BoneAnimation getBone(String name) {
        return bones.get(name);
    }

    /**
     * Returns the explicit time when it is non-zero; otherwise returns the latest keyframe time
     * over all bones, e.g. bones ending at 40 and 60 give 60. Returns 0 when time is 0 and there
     * are no bones.
     */
    public float maxTime() {
        // 已设置的最大总长度
        float time = this.time;
        // 由帧计算出的最大总长度
        if (this.time == 0 && !bones.isEmpty()) {
            for (Map.Entry<String, BoneAnimation> bone : bones.entrySet()) {
                if (bone.getValue().maxTime() > time) {
                    time = bone.getValue().maxTime();
                }
            }
        }
        return time;
    }

    public static class BoneAnimation {
        // 关键帧
        private List<Keyframe> keyframes;

        public BoneAnimation() {
            this.keyframes = new ArrayList<>();
        }

        public BoneAnimation(Keyframe keyframe) {
            this.keyframes = new ArrayList<>();
            this.keyframes.add(keyframe);
        }

        public BoneAnimation(List<Keyframe> keyframes) {
            this.keyframes = keyframes;
        }

        // 添加关键帧
        public void addKeyframe(Keyframe keyframe) {
            this.keyframes.add(keyframe);
        }

        // 获取关键帧
        public List<Keyframe> getKeyframes() {
            return keyframes;
        }

        // 重新设置所有帧
        public void setKeyframes(List<Keyframe> keyframes) {
            this.keyframes = keyframes;
        }

        // 获取帧
        public Keyframe getKeyframe(float time) {
            // Returns the first keyframe whose time equals the argument exactly, or null when
            // there is none.
            for (Keyframe keyframe : keyframes) {
                if (keyframe.getTime() == time)
                    return keyframe;
            }
            return null;
        }

        // 按时间添加关键帧，该时间已存在关键帧时跳过
        public void addKeyframesFromTime(String timeString) {
            // E.g. "0.5" becomes 10 ticks. The new keyframe starts with null rotation and
            // position, which the update methods fill in later.
            float time = Float.parseFloat(timeString) * 20;
            Keyframe kf = new Keyframe();
            kf.setTime(time);
            // Duplicate times are skipped, so rotation and position data at the same time share
            // one Keyframe.
            if (!hasKeyframe(time)) {
                this.keyframes.add(kf);
            }
        }

        // 根据时间判断是否包含关键帧
        public boolean hasKeyframe(float time) {
            for (Keyframe keyframe : keyframes) {
                if (keyframe.getTime() == time)
                    return true;
            }
            return false;
        }

        // 更新关键帧的rotation
        public void updateKeyframeRotation(String timeString, Keyframe keyf) {
            // Copies the rotation into every keyframe at that tick, and only when keyf has one. If
            // no keyframe matches, nothing changes, so addKeyframesFromTime must run first.
            float time = Float.parseFloat(timeString) * 20;
            for (Keyframe keyframe : keyframes) {
                if (keyframe.getTime() == time) {
                    if (keyf.getRotation() != null)
                        keyframe.setRotation(keyf.getRotation());
                }
            }
        }

        // 更新关键帧的position
        public void updateKeyframePosition(String timeString, Keyframe keyf) {
            // Works like updateKeyframeRotation but for the position channel.
            float time = Float.parseFloat(timeString) * 20;
            for (Keyframe keyframe : keyframes) {
                if (keyframe.getTime() == time) {
                    if (keyf.getPosition() != null)
                        keyframe.setPosition(keyf.getPosition());
                }
            }
        }

        // 获取帧列表总长度，时间已缩放为20倍，因为 动画json 的单位为秒，而 mc 的单位为 tick
        public float maxTime() {
            // Starts at 0, so an empty list gives 0 and negative times never win.
            float time = 0;
            for (Keyframe k : keyframes) {
                if (k.getTime() > time) {
                    time = k.getTime();
                }
            }
            return time;
        }
    }

    /**
     * A null rotation or position means the frame does not set that channel;
     * CameraAnimationUtils.interpolate handles null on each side separately.
     */
    public static class Keyframe {
        // 时间
        private float time = 0;
        // 动画帧 旋转
        private Transform rotation = null; // camera.rotation.x camera.rotation.y camera.rotation.z
        // 动画帧 偏移
        private Transform position = null; // camera.position.x camera.position.y camera.position.z

        public Keyframe() {
        }

        public Keyframe(float time, Transform rotation, Transform position) {
            this.time = time;
            this.rotation = rotation;
            this.position = position;
        }

        // 创建一个空的帧
        public static Keyframe ZeroKeyframe() {
            Keyframe keyframe = new Keyframe();
            keyframe.time = 0;
            keyframe.rotation = new Transform();
            keyframe.position = new Transform();
            return keyframe;
        }

        public Transform getPosition() {
            return position;
        }

        public void setPosition(Transform position) {
            this.position = position;
        }

        public Transform getRotation() {
            return rotation;
        }

        public void setRotation(Transform rotation) {
            this.rotation = rotation;
        }

        public float getTime() {
            return time;
        }

        public void setTime(float time) {
            this.time = time;
        }

        /**
         * Writes into camera, not this, and returns camera. It sets the time to seconds times 20
         * and reads the first three array elements. Position values are divided by 16, so [16, 8,
         * 32] becomes (1, 0.5, -2); rotation [10, 20, 30] becomes (10, 20, -30). It throws if the
         * array has fewer than three elements or the target transform is null.
         */
        public Keyframe readCollection(Keyframe camera, String timeString, JsonArray array, boolean isPos) {
            camera.setTime(Float.parseFloat(timeString) * 20);
            for (int i = 0; i < 3; i++) {
                float value = array.get(i).getAsFloat();
                if (isPos) {
                    value = value / 16;    // 是位置，长度缩小16倍,因为mc一个方块为16像素
                    // x y z 依次写入 x y -z
                    switch (i) {
                        case 0:
                            camera.getPosition().setX(value);
                            break;
                        case 1:
                            camera.getPosition().setY(value);
                            break;
                        case 2:
                            camera.getPosition().setZ(-value);
                            break;
                    }
                } else {
                    // x y z 依次写入 x y -z
                    switch (i) {
                        case 0:
                            camera.getRotation().setX(value);
                            break;
                        case 1:
                            camera.getRotation().setY(value);
                            break;
                        case 2:
                            camera.getRotation().setZ(-value);
                            break;
                    }
                }
            }
            return camera;
        }
    }

    public static class Transform {
        private float x;
        private float y;
        private float z;

        public Transform() {
            this.x = 0;
            this.y = 0;
            this.z = 0;
        }

        public Transform(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /**
         * Copies f_82479_, f_82480_ and f_82481_ into x, y and z, narrowing each double to float.
         */
        public Transform(Vec3 vec3) {
            this.x = (float) vec3.f_82479_;
            this.y = (float) vec3.f_82480_;
            this.z = (float) vec3.f_82481_;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setZ(float z) {
            this.z = z;
        }

        public float getZ() {
            return z;
        }

        public float getY() {
            return y;
        }

        public float getX() {
            return x;
        }

        public Vec3 getVec3() {
            return new Vec3(x, y, z);
        }

        public void setVec3(Vec3 vec3) {
            this.x = (float) vec3.f_82479_;
            this.y = (float) vec3.f_82480_;
            this.z = (float) vec3.f_82481_;
        }

        /**
         * Passes x, y and z unchanged to Quaternion.m_175228_ and wraps the result in a new
         * Quaternion.
         */
        public Quaternion getQuaternion() {
            return new Quaternion(Quaternion.m_175228_(this.x, this.y, this.z));
        }
    }
}
