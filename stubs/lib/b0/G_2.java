// Stand-in for Compose's Outline.Rectangle (obfuscated name).
package b0;

public final class G_2 extends I_2 {
    public G_2(geometry.Bounds rect) {}
}
