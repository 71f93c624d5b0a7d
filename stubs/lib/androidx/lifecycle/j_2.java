// Stand-in for AndroidX HasDefaultViewModelProviderFactory (obfuscated name).
package androidx.lifecycle;

public interface j_2 {
    m.y0_2 b();
}
