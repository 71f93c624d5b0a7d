// Stand-in for Compose's DrawScope: the canvas size and dp conversion; nothing is drawn.
package drawing;

public interface DrawScope {
    long getSize();
    float toPx(float dp);

    static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {}
}
