// Stand-in for Compose's BorderStroke (readable name).
package stroke;

public class BorderLine {
    public BorderLine(float width, long color) {}
}
