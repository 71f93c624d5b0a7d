// Stand-in for Compose's SolidColor brush (readable name).
package graphics;

public class SolidBrush extends b0.Q_2 {
    public SolidBrush(long color) { super(color); }
}
