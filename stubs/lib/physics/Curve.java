// Stand-in for a fling calculator: deceleration, duration and distance of a fling from its start velocity.
package physics;

public class Curve {
    public final float magnitude;
    public final float scale;

    public Curve(float friction, float density) { magnitude = friction; scale = density * 386.0878f * 160f * 0.84f; }

    public double decelerationOf(float velocity) { return Math.log(0.35 * Math.abs(velocity) / (magnitude * scale)); }

    public Segment segmentFor(float velocity) {
        double d = decelerationOf(velocity), r = Constants.rate;
        return new Segment((long) (Math.exp(d / (r - 1)) * 1000), velocity, (float) (Math.exp(r / (r - 1) * d) * magnitude * scale));
    }

    public static final class Segment {
        public final long durationMs;
        public final float velocity;
        public final float distance;

        Segment(long durationMs, float velocity, float distance) { this.durationMs = durationMs; this.velocity = velocity; this.distance = distance; }
    }
}
