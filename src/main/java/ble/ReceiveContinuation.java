/*
 * Suspended state for YmodemSender.sendPacketWithRetry, keeping a buffer, offset, length and
 * completion flag between steps.
 */
package ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public byte[] buffer;
    public int offset;
    public int length;
    public boolean complete;
    public Object savedResult;
    public final YmodemSender owner;
    public int label;

    public ReceiveContinuation(YmodemSender ymodemSender, ContinuationImpl completion) {
        super(completion);
        this.owner = ymodemSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets label's top bit and re-enters sendPacketWithRetry with null, 0
        // and false plus this object.
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPacketWithRetry(null, 0, false, this);
    }
}
