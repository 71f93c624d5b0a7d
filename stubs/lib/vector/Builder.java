// Stand-in for Compose's ImageVector.Builder (readable name): collects paths, builds a named icon.
package vector;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    protected final String name;
    protected final List<String> paths = new ArrayList<>();

    public Builder(String name, boolean autoMirror) { this.name = name; }

    // addPath with the default arguments: the commands of one path; the brush is not kept (nothing is drawn).
    public static void addPath(Builder builder, List<String> nodes, graphics.SolidBrush fill) { builder.paths.add(String.join(" ", nodes)); }

    public VectorImage build() { return make(name, paths); }

    public static ImageVector make(String name, List<String> paths) { return new ImageVector(name, List.copyOf(paths)); }
}
