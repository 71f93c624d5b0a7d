/*
 * Passes each Float it receives to target.setFloatValue and returns Unit.INSTANCE. Variant 0 and every other
 * variant take the same path.
 */
package app.rfid.ui;

import kotlin.Unit;
import runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;

public final class FloatSliderHandler implements Function1 {
    public final int variant;
    public final MutableFloatState target;

    public FloatSliderHandler(MutableFloatState target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        // value must be a Float. Any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        float floatValue = (Float) value;
        switch (variant) {
            case 0:
                this.target.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                this.target.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
