// Stand-in for AndroidX CreationExtras.Empty (obfuscated name).
package o1;

public final class a_2 {
    public static final m.y0_2 b = new m.y0_2();
}
