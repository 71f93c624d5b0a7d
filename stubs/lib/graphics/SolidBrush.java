// Stand-in for Compose's SolidColor brush (readable name).
package graphics;

public class SolidBrush {
    public SolidBrush(long color) {}
}
