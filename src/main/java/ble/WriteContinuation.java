/*
 * Suspended state for YmodemSender.sendEot: the last result and a label.
 */
package ble;

public final class WriteContinuation extends b2.c_2 {
    public Object savedArg;
    public int label;
    public final YmodemSender owner;

    public WriteContinuation(YmodemSender ymodemSender, b2.c_2 completion) {
        super(completion);
        this.owner = ymodemSender;
    }

    @Override
    public final Object s(Object result) {
        // Stores the result, sets label's top bit and re-enters sendEot with this object.
        this.savedArg = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEot(this);
    }
}
