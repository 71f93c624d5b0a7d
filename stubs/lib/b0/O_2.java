// Stand-in for Compose's Shape (obfuscated name): createOutline(size, layoutDirection, density).
package b0;

public interface O_2 {
    I_2 f(long size, N0.k_2 direction, N0.b_2 density);
}
