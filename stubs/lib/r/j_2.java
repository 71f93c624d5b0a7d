// Stand-in for Compose's Arrangement.spacedBy (obfuscated name).
package r;

public final class j_2 implements d_2, g_2 {
    public final float space;

    public j_2(float space) { this.space = space; }
}
