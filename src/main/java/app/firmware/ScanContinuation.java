/*
 * Carries the state of RecordCollector.handleRecord across resumptions, keeping an EpcRecord and
 * the last result. s stores the result, sets the top bit of labelBits and re-enters handleRecord
 * with itself.
 */
package app.firmware;

import fenrino.EpcRecord;

public final class ScanContinuation extends b2.c_2 {
    public EpcRecord manager;
    public Object result;
    public int labelBits;
    public final RecordCollector owner;

    public ScanContinuation(RecordCollector owner, Z1.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleRecord(null, this);
    }
}
