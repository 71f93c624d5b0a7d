// Stand-in for Compose's PaddingValues (obfuscated name).
package r;

public class N_2 implements M_2 {
    public N_2(float start, float top, float end, float bottom) {}
}
