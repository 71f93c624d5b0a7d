// Stand-in for Compose's ImageVector (second readable name); the one class the builders make.
package vector;

public final class ImageVector extends VectorImage {
    ImageVector(String name, java.util.List<String> paths) { super(name, paths); }
}
