// Stand-in for Compose's PaddingValues (readable name).
package layout;

public final class PaddingValues extends r.N_2 {
    public PaddingValues(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
