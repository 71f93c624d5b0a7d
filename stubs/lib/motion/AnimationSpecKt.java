// Stand-in for Compose's AnimationSpecKt: tween$default; nothing is animated, so no spec.
package motion;

public final class AnimationSpecKt {
    public static Object tween$default(int durationMillis, int delayMillis, Object easing, int mask) { return null; }
}
