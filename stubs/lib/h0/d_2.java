// Stand-in for Compose's ImageVector.Builder (obfuscated name): collects paths, builds a named icon.
package h0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    protected final String name;
    protected final List<String> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) { this.name = name; }

    // addPath with the default arguments: the commands of one path; the brush is not kept (nothing is drawn).
    public static void a(d_2 builder, List<String> nodes, b0.Q_2 fill) { builder.paths.add(String.join(" ", nodes)); }

    public e_2 b() { return vector.Builder.make(name, paths); }
}
