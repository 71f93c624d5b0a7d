// Stand-in for Compose's Animation: duration, converter, value and velocity at a play time.
package motion;

public interface Trajectory {
    long durationNanos();
    Config converter();
    Object valueAt(long playTimeNanos);
    Object targetValue();
    Vector velocityAt(long playTimeNanos);
    boolean isInfinite();

    default boolean isFinishedAt(long playTimeNanos) { return playTimeNanos >= durationNanos(); }
}
