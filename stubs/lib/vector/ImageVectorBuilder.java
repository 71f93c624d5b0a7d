// Stand-in for Compose's ImageVector.Builder (second readable name).
package vector;

import java.util.List;

public final class ImageVectorBuilder extends Builder {
    public ImageVectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }

    /**
     * The fill is dropped, unlike Compose, which keeps it to paint the path.
     */
    public static void addPath(ImageVectorBuilder builder, List<String> nodes, graphics.VectorFill fill) { Builder.addPath(builder, nodes, fill); }

    @Override public ImageVector build() { return (ImageVector) super.build(); }
}
