// Stand-in for Compose's ImageVector (readable name): its name and path commands.
package vector;

import java.util.List;

public class VectorImage {
    public final String name;
    public final List<String> paths;

    VectorImage(String name, List<String> paths) { this.name = name; this.paths = paths; }

    @Override public String toString() { return name; }
}
