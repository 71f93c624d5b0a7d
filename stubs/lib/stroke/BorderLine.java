// Stand-in for Compose's BorderStroke (readable name).
package stroke;

public class BorderLine extends n.u_2 {
    public BorderLine(float width, long color) { super(width, color); }
}
