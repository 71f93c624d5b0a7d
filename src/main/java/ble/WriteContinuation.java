/*
 * Suspended state for YmodemSender.sendEot: the last result and a label.
 */
package ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object savedResult;
    public int label;
    public final YmodemSender owner;

    public WriteContinuation(YmodemSender ymodemSender, ContinuationImpl completion) {
        super(completion);
        this.owner = ymodemSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result, sets label's top bit and re-enters sendEot with this object.
        this.savedResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEot(this);
    }
}
