// Stand-in for Compose's LayoutCoordinates as seen by onGloballyPositioned: the packed IntSize.
package geometry;

public interface CoordinatesProvider {
    long getSize();
}
