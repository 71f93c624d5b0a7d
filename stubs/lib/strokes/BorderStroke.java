// Stand-in for Compose's BorderStroke (second readable name); the one class all BorderStroke factories make.
package strokes;

public class BorderStroke extends stroke.BorderLine {
    public BorderStroke(float width, long color) { super(width, color); }
}
