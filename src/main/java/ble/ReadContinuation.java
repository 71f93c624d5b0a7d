/*
 * Suspended state of YmodemSender.transmitFirmware between steps: two ints, the last result and a
 * label.
 */
package ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int stateA;
    public int stateB;
    public Object savedResult;
    public int label;
    public final YmodemSender owner;

    public ReadContinuation(YmodemSender ymodemSender, ContinuationImpl completion) {
        super(completion);
        this.owner = ymodemSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the top bit of label, keeping its lower bits, before
        // re-entering transmitFirmware with this same object.
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return YmodemSender.transmitFirmware(this.owner, this);
    }
}
