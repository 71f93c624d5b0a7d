/*
 * Copies the power level and standby time from the DeviceInfo in sourceState into two float states
 * as a one-shot body. create makes a fresh instance carrying the same three states and the given
 * continuation; invoke builds that copy and runs its invokeSuspend with the unit value, so each run starts from a
 * new object.
 */
package app.rfid.ui;

import ble.DeviceInfo;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetStateInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final I.c0_2 sourceState;
    public final I.f0_2 firstFloat;
    public final I.f0_2 secondFloat;

    public SheetStateInitializer(I.c0_2 sourceState, I.f0_2 firstFloat, I.f0_2 secondFloat, Continuation continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetStateInitializer(this.sourceState, this.firstFloat, this.secondFloat, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        SheetStateInitializer initializer = (SheetStateInitializer) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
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
