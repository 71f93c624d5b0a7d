// Stand-in for Compose's SolidColor brush (second readable name).
package graphics;

public class VectorFill extends SolidBrush {
    public VectorFill(long color) { super(color); }
}
