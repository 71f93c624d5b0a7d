/*
 * Copies the power level and standby time from the DeviceInfo in deviceInfoState into two float states
 * as a one-shot body. create makes a fresh instance carrying the same three states and the given
 * continuation; invoke builds that copy and runs its invokeSuspend with the unit value, so each run starts from a
 * new object.
 */
package app.rfid.ui;

import ble.DeviceInfo;
import runtime.MutableState;
import runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetStateInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState deviceInfoState;
    public final MutableFloatState powerLevelState;
    public final MutableFloatState standbyTimeState;

    public SheetStateInitializer(MutableState deviceInfoState, MutableFloatState powerLevelState, MutableFloatState standbyTimeState, Continuation continuation) {
        super(2, continuation);
        this.deviceInfoState = deviceInfoState;
        this.powerLevelState = powerLevelState;
        this.standbyTimeState = standbyTimeState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetStateInitializer(this.deviceInfoState, this.powerLevelState, this.standbyTimeState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        SheetStateInitializer initializer = (SheetStateInitializer) create(scope, (Continuation) continuation);
        initializer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfoState.getValue();
        // Seed each float state from the device info only while it is still unset.
        if (deviceInfo != null) {
            MutableFloatState power = this.powerLevelState;
            // 0.0F counts as unset: a powerLevelState of 0 with powerLevel 20 becomes 20, while a
            // powerLevelState of 15 stays 15; a null deviceInfo leaves both untouched.
            if (power.getFloatValue() == 0.0F) {
                power.setFloatValue(deviceInfo.powerLevel);
            }
            MutableFloatState sleep = this.standbyTimeState;
            if (sleep.getFloatValue() == 0.0F) {
                sleep.setFloatValue(deviceInfo.standbyTime);
            }
        }
        return Unit.INSTANCE;
    }
}
