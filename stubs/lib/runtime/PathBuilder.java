// Stand-in for Compose's PathBuilder (readable name): records each path command as text, e.g. "M19.0,9.0".
package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's PathBuilder, which stores PathNode objects and returns itself for chaining,
 * each command here appends text such as "L1.0,2.0" and returns nothing, and the constructor
 * ignores its argument.
 */
public class PathBuilder {
    public final List<String> nodes = new ArrayList<>();

    public PathBuilder(int mask) {}

    protected final void add(char c, float... v) {
        StringBuilder sb = new StringBuilder().append(c);
        for (int i = 0; i < v.length; i++) sb.append(i == 0 ? "" : ",").append(v[i]);
        nodes.add(sb.toString());
    }

    public final void moveTo(float x, float y) { add('M', x, y); }
    public final void lineTo(float x, float y) { add('L', x, y); }
    public final void lineToRelative(float dx, float dy) { add('l', dx, dy); }
    public final void horizontalLineTo(float x) { add('H', x); }
    public final void horizontalLineToRelative(float dx) { add('h', dx); }
    public final void verticalLineTo(float y) { add('V', y); }
    public final void verticalLineToRelative(float dy) { add('v', dy); }
    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add('C', x1, y1, x2, y2, x3, y3); }
    public final void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { add('c', x1, y1, x2, y2, x3, y3); }
    public final void reflectiveCurveTo(float x1, float x2, float y2) { add('S', x1, x2, y2); }
    public final void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { add('s', x1, y1, x2, y2); }
    public final void close() { add('Z'); }
}
