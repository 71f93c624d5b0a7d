// Stand-in for Compose's Stroke draw style (obfuscated name): width, miter, cap, join.
package d0;

public class h_2 extends e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public h_2(float width, float miter, int cap, int join) { a = width; b = miter; c = cap; d = join; }
}
