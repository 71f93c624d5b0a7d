/*
 * Installs a FirmwareLoader of type 0 as the activity's permissionHandler when run, so
 * later permission results land in the two captured holders. MainScreen passes its
 * permissions-granted holder as uriState and its dialog holder as nameState. A result therefore
 * sets the first holder to the grant and the second to its negation.
 */
package app.devices.ui;

import runtime.MutableState;

import com.kaiyang.ble_reader.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BindingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState uriState;
    public final MutableState nameState;

    public BindingContinuation(MainActivity mainActivity, MutableState uriState, MutableState nameState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uriState = uriState;
        this.nameState = nameState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState uriState = this.uriState;
        return new BindingContinuation(this.activity, uriState, this.nameState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Runs the body on a new copy. invokeSuspend has no suspension point, so its result is
        // dropped and Unit is returned.
        BindingContinuation continuation = (BindingContinuation) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        FirmwareLoader filePicker = new FirmwareLoader(this.uriState, this.nameState, 0);
        mainActivity.permissionHandler = filePicker::invoke;
        return Unit.INSTANCE;
    }
}
