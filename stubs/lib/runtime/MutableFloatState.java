// Stand-in for Compose's MutableFloatState.
package runtime;

public interface MutableFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
