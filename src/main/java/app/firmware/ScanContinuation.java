/*
 * Carries the state of RecordCollector.handleRecord across resumptions, keeping an EpcRecord and
 * the last result. invokeSuspend stores the result, sets the top bit of labelBits and re-enters handleRecord
 * with itself.
 */
package app.firmware;

import fenrino.EpcRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScanContinuation extends ContinuationImpl {
    public EpcRecord record;
    public Object result;
    public int labelBits;
    public final RecordCollector owner;

    public ScanContinuation(RecordCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleRecord(null, this);
    }
}
