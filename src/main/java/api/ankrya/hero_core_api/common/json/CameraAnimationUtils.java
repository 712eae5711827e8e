/*
 * Samples a bone's keyframes at a given tick. getKeyframeAtTime sorts the keyframes by time and
 * finds the last frame at or before the current time and the first frame after it. It then returns
 * one of them directly, or builds a new frame by linear blending in interpolate. The caller passes
 * in the previously returned frame, which is reused when the bone has no keyframes.
 */
package api.ankrya.hero_core_api.common.json;

import java.util.Comparator;
import java.util.List;

public class CameraAnimationUtils {
    public static AnimationData.Keyframe getKeyframeAtTime(AnimationData.Keyframe lastKeyframe, AnimationData.BoneAnimation bone, float currentTime) {
        // 获取所有的关键帧
        List<AnimationData.Keyframe> keyframes = bone.getKeyframes().stream()
                .sorted(Comparator.comparingDouble(AnimationData.Keyframe::getTime))
                .toList();

        // 查找当前时间所在的关键帧区间
        AnimationData.Keyframe prevFrame = null;
        AnimationData.Keyframe nextFrame = null;
        // Because the list is sorted, the loop stops at the first frame later than currentTime.
        // Frames with equal times go to prevFrame, so among duplicates the last one in sorted
        // order is used.
        for (AnimationData.Keyframe frame : keyframes) {
            if (frame.getTime() <= currentTime) {
                prevFrame = frame;
            } else {
                nextFrame = frame;
                break;
            }
        }

        // 如果没有找到匹配的关键帧区间，返回最后一帧或者默认关键帧
        if (prevFrame == null && nextFrame == null) {
            if (lastKeyframe != null) {
                return lastKeyframe;
            } else {
                return AnimationData.Keyframe.ZeroKeyframe();
            }
        } else if (prevFrame == null) {
            return nextFrame;
        } else if (nextFrame == null) {
            return prevFrame;
        } else if (prevFrame.getTime() == currentTime) {
            // 当前时间正好是关键帧中的某个时间点
            return prevFrame;
        } else if (nextFrame.getTime() == currentTime) {
            return nextFrame;
        } else {
            // 计算当前时间在关键帧区间内的插值系数
            float t = (currentTime - prevFrame.getTime()) / (nextFrame.getTime() - prevFrame.getTime());
            return interpolate(prevFrame, nextFrame, t, currentTime);
        }
    }


    // 插值计算动画帧
    private static AnimationData.Keyframe interpolate(AnimationData.Keyframe a, AnimationData.Keyframe b, float t, float currentTime) {
        // A channel in the result is null only when both frames lack it.
        AnimationData.Transform resultRotation = a.getRotation() == null && b.getRotation() == null ? null : new AnimationData.Transform();
        AnimationData.Transform resultPosition = a.getPosition() == null && b.getPosition() == null ? null : new AnimationData.Transform();
        // Each axis is a + (b - a) * t, e.g. x going from 0 to 90 at t 0.25 gives 22.5. When only
        // one frame has the channel, its values are copied without blending.
        if (a.getRotation() != null && b.getRotation() != null) {
            resultRotation.setX(a.getRotation().getX() + (b.getRotation().getX() - a.getRotation().getX()) * t);
            resultRotation.setY(a.getRotation().getY() + (b.getRotation().getY() - a.getRotation().getY()) * t);
            resultRotation.setZ(a.getRotation().getZ() + (b.getRotation().getZ() - a.getRotation().getZ()) * t);
        } else if (a.getRotation() == null && b.getRotation() != null) {
            resultRotation.setX(b.getRotation().getX());
            resultRotation.setY(b.getRotation().getY());
            resultRotation.setZ(b.getRotation().getZ());
        } else if (a.getRotation() != null && b.getRotation() == null) {
            resultRotation.setX(a.getRotation().getX());
            resultRotation.setY(a.getRotation().getY());
            resultRotation.setZ(a.getRotation().getZ());
        }
        if (a.getPosition() != null && b.getPosition() != null) {
            resultPosition.setX(a.getPosition().getX() + (b.getPosition().getX() - a.getPosition().getX()) * t);
            resultPosition.setY(a.getPosition().getY() + (b.getPosition().getY() - a.getPosition().getY()) * t);
            resultPosition.setZ(a.getPosition().getZ() + (b.getPosition().getZ() - a.getPosition().getZ()) * t);
        } else if (a.getPosition() == null && b.getPosition() != null) {
            resultPosition.setX(b.getPosition().getX());
            resultPosition.setY(b.getPosition().getY());
            resultPosition.setZ(b.getPosition().getZ());
        } else if (a.getPosition() != null && b.getPosition() == null) {
            resultPosition.setX(a.getPosition().getX());
            resultPosition.setY(a.getPosition().getY());
            resultPosition.setZ(a.getPosition().getZ());
        }

        // The result carries currentTime rather than either keyframe's time, and is a new object
        // on every call.
        return new AnimationData.Keyframe(currentTime, resultRotation, resultPosition);
    }
}
