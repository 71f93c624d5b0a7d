// Stand-in for Compose's RoundedCornerShape (obfuscated name); its outline is the bounding rectangle (nothing is drawn).
package w;

public class d_2 implements b0.O_2 {
    @Override public b0.I_2 f(long size, N0.k_2 direction, N0.b_2 density) { return new b0.G_2(R.j_2.c(0L, size)); }
}
