// Stand-in for Compose's PaddingValues (readable name).
package layout;

public class PaddingValues {
    public PaddingValues(float start, float top, float end, float bottom) {}
}
