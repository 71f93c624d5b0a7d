/*
 * Suspended state for YmodemSender.waitForByte, keeping a type byte, a timeout and the last
 * result.
 */
package ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public byte type;
    public long timeout;
    public Object savedResult;
    public int label;
    public final YmodemSender owner;

    public SendContinuation(YmodemSender ymodemSender, ContinuationImpl completion) {
        super(completion);
        this.owner = ymodemSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets label's top bit and re-enters waitForByte with byte 0 and this
        // object.
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForByte((byte) 0, this);
    }
}
