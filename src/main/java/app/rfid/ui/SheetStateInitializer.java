/*
 * Copies the power level and standby time from the DeviceInfo in sourceState into two float states
 * as a one-shot body. a creates a fresh instance carrying the same three states and the given
 * continuation; h builds that copy and runs its s with the unit value, so each run starts from a
 * new object.
 */
package app.rfid.ui;

import ble.DeviceInfo;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SheetStateInitializer extends b2.i_2 implements Function2<Object, Object, Object> {
    public final I.c0_2 sourceState;
    public final I.f0_2 firstFloat;
    public final I.f0_2 secondFloat;

    public SheetStateInitializer(I.c0_2 sourceState, I.f0_2 firstFloat, I.f0_2 secondFloat, Z1.d_2 continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
    }

    @Override
    public final Z1.d_2 a(Z1.d_2 continuation, Object value) {
        return new SheetStateInitializer(this.sourceState, this.firstFloat, this.secondFloat, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        s2.x_2 scope = (s2.x_2) value;
        SheetStateInitializer initializer = (SheetStateInitializer) a((Z1.d_2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        initializer.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        DeviceInfo deviceInfo = (DeviceInfo) this.sourceState.getValue();
        // Seed each float state from the device info only while it is still unset.
        if (deviceInfo != null) {
            I.f0_2 firstValue = this.firstFloat;
            // 0.0F counts as unset: a firstFloat of 0 with powerLevel 20 becomes 20, while a
            // firstFloat of 15 stays 15; a null deviceInfo leaves both untouched.
            if (firstValue.g() == 0.0F) {
                firstValue.h(deviceInfo.powerLevel);
            }
            I.f0_2 secondValue = this.secondFloat;
            if (secondValue.g() == 0.0F) {
                secondValue.h(deviceInfo.standbyTime);
            }
        }
        return Unit.INSTANCE;
    }
}
