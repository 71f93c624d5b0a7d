// Stand-in for Compose's ImageVector.Builder (readable name).
package vector;

import java.util.List;

public class Builder extends h0.d_2 {
    public Builder(String name, boolean autoMirror) { super(name, autoMirror); }

    public static void addPath(Builder builder, List<String> nodes, graphics.SolidBrush fill) { a(builder, nodes, fill); }

    public VectorImage build() { return (VectorImage) b(); }

    public static ImageVector make(String name, List<String> paths) { return new ImageVector(name, List.copyOf(paths)); }
}
