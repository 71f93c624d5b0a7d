// Stand-in for Compose's AnimationSpecKt (obfuscated name): o = tween$default; nothing is animated, so no spec.
package m;

public final class e_2 {
    public static Object o(int durationMillis, int delayMillis, Object easing, int mask) { return null; }
}
