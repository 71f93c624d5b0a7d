/*
 * Carries the state of RecordCollector.handleRecords across resumptions: the view model, the
 * iterator and the last result. s stores the result, sets the top bit of labelBits, then re-enters
 * handleRecords with itself.
 */
package app.firmware;

import java.util.Iterator;

public final class ViewModelContinuation extends b2.c_2 {
    public FirmwareUpdateViewModel viewModel;
    public Iterator iterator;
    public Object result;
    public int labelBits;
    public final RecordCollector owner;

    public ViewModelContinuation(RecordCollector owner, Z1.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleRecords(null, this);
    }
}
