// Stand-in for Compose's MutableFloatState (obfuscated name).
package I;

public interface f0_2 {
    float g();

    void h(float value);
}
