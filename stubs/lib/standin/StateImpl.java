// Stand-in runtime: the one state holder behind every Compose state name; a write that changes the value recomposes from the root.
package standin;

import runtime.State;
import runtime.FloatState;
import runtime.MutableFloatState;
import runtime.MutableState;

public class StateImpl implements MutableState, runtime.ObservableState, runtime.StateHolder, State, MutableFloatState, FloatState {
    volatile Object value;
    private final Object policy;

    public StateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy instanceof Marker ? policy : Marker.STRUCTURAL;
    }

    @Override
    public Object getValue() { return value; }

    @Override
    public void setValue(Object v) {
        if (((Marker) policy).equivalent(value, v)) return;
        value = v;
        Engine.invalidateAll();
    }

    @Override
    public float getFloatValue() { return ((Number) getValue()).floatValue(); }

    @Override
    public void setFloatValue(float v) { setValue(v); }

    @Override
    public String toString() { return "State(" + value + ")"; }

    // derivedStateOf: computed on every read (recomposition runs everything again anyway).
    public static final class Derived extends StateImpl {
        private final Object calculation;

        public Derived(Object calculation) {
            super(null, null);
            this.calculation = calculation;
        }

        @Override
        public Object getValue() { return Fn.call(calculation); }
    }
}
