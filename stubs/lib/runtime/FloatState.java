// Stand-in for Compose's FloatState (readable name).
package runtime;

public interface FloatState {
    float getFloatValue();
}
