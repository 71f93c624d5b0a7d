// Stand-in for Compose's State (obfuscated name).
package I;

public interface W0_2 {
    Object getValue();
}
