// Stand-in for Compose's vectorized float decay helper; ble/YmodemSender.kt calls it EpcRecordDao (its import aliases this class; data.EpcRecordDao is the Room DAO).
package motion;

public class FloatDecay {
    public final Object source;
    public Vector targetVector;
    public Vector velocityVector;
    public Vector valueVector;

    public FloatDecay(Object source, int mask) { this.source = source; }

    // Each component slows linearly from its start velocity to zero over its own fling duration.
    public Vector velocityAt(long playTimeNanos, Vector start, Vector initialVelocity) {
        Vector out = initialVelocity.newVector();
        physics.Curve curve = ((params.ParamHolder) source).curve;
        for (int i = 0; i < initialVelocity.size(); i++) {
            float v = initialVelocity.get(i);
            long ms = curve.segmentFor(v).durationMs;
            out.set(ms <= 0 ? 0f : v * Math.max(0f, 1f - playTimeNanos / 1_000_000f / ms), i);
        }
        return out;
    }
}
