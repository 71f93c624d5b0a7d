// Stand-in for Compose's ImageVector (readable name).
package vector;

public class VectorImage extends h0.e_2 {
    VectorImage(String name, java.util.List<String> paths) { super(name, paths); }
}
