/*
 * Returns the Boolean it is given, unchanged, through the b2.i_2 call pattern.
 */
package app.firmware;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspendLambda extends b2.i_2 implements Function2<Object, Object, Object> {
    public boolean value;

    public ToggleSuspendLambda(int arity, Z1.d_2 completion) {
        super(arity, completion);
    }

    /**
     * h unboxes the input, lets a copy it into a new instance bound to the continuation, and runs
     * s on that instance, so true in gives true out.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        boolean flag = ((Boolean) input).booleanValue();
        return ((ToggleSuspendLambda) a((Z1.d_2) continuation, Boolean.valueOf(flag))).s(Unit.INSTANCE);
    }

    @Override
    public final Z1.d_2 a(Z1.d_2 completion, Object input) {
        ToggleSuspendLambda lambda = new ToggleSuspendLambda(2, completion);
        lambda.value = ((Boolean) input).booleanValue();
        return lambda;
    }

    @Override
    public final Object s(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
