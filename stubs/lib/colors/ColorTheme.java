// Stand-in for Compose's RectangleShape under a readable name.
package colors;

import graphics.GraphicsUtils;
import graphics.Shape;

public final class ColorTheme {
    public static final Shape defaultShape = GraphicsUtils.RECTANGLE_SHAPE;
}
