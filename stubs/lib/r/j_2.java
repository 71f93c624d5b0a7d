// Stand-in for Compose's Arrangement.spacedBy (obfuscated name).
package r;

public final class j_2 implements d_2, g_2 {
    public j_2(float space) {}
}
