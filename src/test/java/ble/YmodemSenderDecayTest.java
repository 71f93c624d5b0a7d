/*
 * Uses YmodemSender as a decay animation: from a Curve-based ParamHolder, a Config converting
 * between float arrays and Vec, a start value of zeros and a velocity vector, it glides in the
 * velocity's direction, slows to zero and ends after a finite duration. The tests check where it
 * starts, how it moves midway and where it stops, for a faster and a slower fling and for zero
 * velocity, which must end at once.
 */
package ble;

import static org.junit.Assert.*;

import motion.Config;
import motion.Vector;
import org.junit.Test;
import params.ParamHolder;
import physics.Curve;

public class YmodemSenderDecayTest {
    /**
     * Minimal float-array Vector; newVector returns a zeroed vector of the same size.
     */
    static final class Vec implements Vector {
        final float[] v;
        Vec(float... v) { this.v = v; }
        public Vector newVector() { return new Vec(new float[v.length]); }
        public int size() { return v.length; }
        public float get(int i) { return v[i]; }
        public void set(float value, int i) { v[i] = value; }
    }

    /**
     * Clones in both directions, so the animation and the test never share an array.
     */
    static final Config CONFIG = new Config(o -> new Vec(((float[]) o).clone()), v -> ((Vec) v).v.clone());

    static YmodemSender fling(float... velocity) {
        // The start value is zeros of the velocity's length.
        return new YmodemSender(() -> new ParamHolder(new Curve(0.015f, 1f)), CONFIG, new float[velocity.length], new Vec(velocity));
    }

    @Test public void decayGlidesFromItsStartToTheTargetAndStops() {
        YmodemSender slow = fling(200f), anim = fling(1000f, -200f);
        long end = anim.durationNanos();
        assertTrue(end > slow.durationNanos());
        float[] target = (float[]) anim.targetValue();
        assertTrue(target[0] > 0 && target[1] < 0);
        // Each dimension decays on its own: the 200 fling travels exactly as far as the -200
        // component, only in the other direction.
        assertEquals(((float[]) slow.targetValue())[0], -target[1], 1e-3);
        assertArrayEquals(new float[]{0, 0}, (float[]) anim.valueAt(0), 0);
        float[] mid = (float[]) anim.valueAt(end / 4);
        assertTrue(mid[0] > 0 && mid[0] < target[0]);
        assertArrayEquals(target, (float[]) anim.valueAt(end - 1_000_000), 1f);
        // At the end the stored target itself is returned, not a recomputed copy.
        assertSame(target, anim.valueAt(end));
        assertEquals(1000f, anim.velocityAt(0).get(0), 0);
        float midSpeed = anim.velocityAt(end / 4).get(0);
        assertTrue(midSpeed > 0 && midSpeed < 1000f);
        assertEquals(0f, anim.velocityAt(end).get(0), 0);
        assertFalse(anim.isInfinite());
    }

    @Test public void zeroVelocityEndsAtOnceWhereItStarted() {
        YmodemSender still = fling(0f);
        assertEquals(0, still.durationNanos());
        assertArrayEquals(new float[]{0}, (float[]) still.valueAt(0), 0);
        assertEquals(0f, still.velocityAt(0).get(0), 0);
    }
}
