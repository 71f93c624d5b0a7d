/*
 * Returns the Boolean it is given, unchanged, through the b2.i_2 call pattern.
 */
package app.firmware;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ResetSuspendLambda extends b2.i_2 implements Function2<Object, Object, Object> {
    public boolean value;

    public ResetSuspendLambda(int arity, Z1.d_2 completion) {
        super(arity, completion);
    }

    /**
     * h unboxes the input, lets a store it in a new instance bound to the continuation, then runs
     * s there, so the output always equals the input.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        boolean flag = ((Boolean) input).booleanValue();
        return ((ResetSuspendLambda) a((Z1.d_2) continuation, Boolean.valueOf(flag))).s(Unit.INSTANCE);
    }

    @Override
    public final Z1.d_2 a(Z1.d_2 completion, Object input) {
        ResetSuspendLambda lambda = new ResetSuspendLambda(2, completion);
        lambda.value = ((Boolean) input).booleanValue();
        return lambda;
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
