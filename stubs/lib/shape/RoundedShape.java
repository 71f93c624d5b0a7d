// Stand-in for Compose's RoundedCornerShape (readable name); its outline is the bounding rectangle (nothing is drawn).
package shape;

import geometry.Bounds;

import graphics.Shape;
import unit.Density;
import unit.LayoutDirection;
import graphics.RectangleOutline;
import graphics.Outline;

public class RoundedShape implements Shape {
    @Override public Outline createOutline(long size, LayoutDirection direction, Density density) { return new RectangleOutline(Bounds.of(0L, size)); }
}
