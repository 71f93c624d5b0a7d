/*
 * Returns the Boolean it is given, unchanged, through the b2.i_2 call pattern.
 */
package app.firmware;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlagSuspendLambda extends b2.i_2 implements Function2<Object, Object, Object> {
    public boolean value;

    public FlagSuspendLambda(int arity, Z1.d_2 completion) {
        super(arity, completion);
    }

    /**
     * h unboxes the input, lets a copy it into a new instance bound to the continuation, then runs
     * s there, so false in gives false out.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        boolean flag = ((Boolean) input).booleanValue();
        return ((FlagSuspendLambda) a((Z1.d_2) continuation, Boolean.valueOf(flag))).s(Unit.INSTANCE);
    }

    @Override
    public final Z1.d_2 a(Z1.d_2 completion, Object input) {
        FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
        lambda.value = ((Boolean) input).booleanValue();
        return lambda;
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
