/*
 * Installs a FirmwareLoader of type 0 as the activity's permissionHandler when run, so
 * later permission results land in the two captured holders. MainScreen passes its
 * permissions-granted holder as permissionsGranted and its dialog holder as showDialog. A result therefore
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
    public final MutableState permissionsGranted;
    public final MutableState showDialog;

    public BindingContinuation(MainActivity mainActivity, MutableState permissionsGranted, MutableState showDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.permissionsGranted = permissionsGranted;
        this.showDialog = showDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BindingContinuation(this.activity, this.permissionsGranted, this.showDialog, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Runs the body on a new copy. invokeSuspend has no suspension point, so its result is
        // dropped and Unit is returned.
        BindingContinuation continuation = (BindingContinuation) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirmwareLoader resultHandler = new FirmwareLoader(this.permissionsGranted, this.showDialog, 0);
        this.activity.permissionHandler = resultHandler::invoke;
        return Unit.INSTANCE;
    }
}
