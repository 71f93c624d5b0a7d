// Stand-in for Compose's ImageVector (obfuscated name): its name and path commands.
package h0;

import java.util.List;

public class e_2 {
    public final String name;
    public final List<String> paths;

    public e_2(String name, List<String> paths) { this.name = name; this.paths = paths; }

    @Override public String toString() { return name; }
}
