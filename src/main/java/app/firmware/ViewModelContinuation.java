/*
 * Carries the state of RecordCollector.handleRecords across resumptions: the view model, the
 * iterator and the last result. invokeSuspend stores the result, sets the top bit of labelBits, then re-enters
 * handleRecords with itself.
 */
package app.firmware;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
    public FirmwareUpdateViewModel viewModel;
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final RecordCollector owner;

    public ViewModelContinuation(RecordCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleRecords(null, this);
    }
}
