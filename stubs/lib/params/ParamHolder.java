// Stand-in for Compose's spline-based float decay spec: holds the fling curve.
package params;

public class ParamHolder {
    public final physics.Curve curve;

    public ParamHolder(physics.Curve curve) { this.curve = curve; }
}
