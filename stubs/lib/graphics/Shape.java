// Stand-in for Compose's Shape: createOutline(size, layoutDirection, density).
package graphics;

import unit.Density;
import unit.LayoutDirection;

public interface Shape {
    Outline createOutline(long size, LayoutDirection direction, Density density);
}
