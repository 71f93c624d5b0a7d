// Stand-in for the fling spline: the share of the fling distance covered at a fraction of its time.
package physics;

public final class Spline {
    public static final class Point {
        public final float distanceFactor;

        Point(float distanceFactor) { this.distanceFactor = distanceFactor; }
    }

    public static Point evaluate(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return new Point(1f - (float) Math.pow(1f - f, Constants.rate / (Constants.rate - 1)));
    }
}
