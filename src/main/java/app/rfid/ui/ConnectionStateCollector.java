/*
 * Runs once as a suspend block to react to the current connection state and protocol mode. When
 * the connection is CONNECTED and the mode is no longer DETECTING, the handler receives that mode.
 * Whenever the connection is not CONNECTING, both the pending and the selected device states are
 * cleared. The block never suspends.
 */
package app.rfid.ui;

import ble.ConnectionState;
import ble.ProtocolMode;
import runtime.MutableState;
import composition.ObservedState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState connectionState;
    public final MutableState detectionState;
    public final MutableState pendingDevice;
    public final MutableState selectedDevice;
    /**
     * Called with the ProtocolMode, at most once per run.
     */
    public final Function1 handler;

    public ConnectionStateCollector(Function1 onSelectMode, MutableState connection, MutableState detection, MutableState pending, MutableState selected, Continuation completion) {
        super(2, completion);
        this.handler = onSelectMode;
        this.connectionState = connection;
        this.detectionState = detection;
        this.pendingDevice = pending;
        this.selectedDevice = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionStateCollector(handler, this.connectionState, this.detectionState, this.pendingDevice, this.selectedDevice, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        ConnectionStateCollector connectionStateCollector = (ConnectionStateCollector) create(taskScope, (Continuation) completion);
        connectionStateCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        ObservedState connection = this.connectionState;
        if (connection.getValue() == ConnectionState.CONNECTED) {
            ObservedState detection = this.detectionState;
            if (detection.getValue() != ProtocolMode.DETECTING) {
                ProtocolMode mode = (ProtocolMode) detection.getValue();
                this.handler.invoke(mode);
            }
        }
        // A CONNECTED state also passes this test, so one run can call the handler and then clear
        // both devices; only CONNECTING leaves them as they are.
        if (connection.getValue() != ConnectionState.CONNECTING) {
            this.pendingDevice.setValue(null);
            this.selectedDevice.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
