/*
 * Returns the Boolean it is given, unchanged, through the SuspendLambda call pattern.
 */
package app.firmware;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ResetSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public ResetSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * invoke unboxes the input, lets create store it in a new instance bound to the continuation,
     * then runs invokeSuspend there, so the output always equals the input.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        boolean flag = ((Boolean) input).booleanValue();
        return ((ResetSuspendLambda) create(Boolean.valueOf(flag), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        ResetSuspendLambda lambda = new ResetSuspendLambda(2, completion);
        lambda.value = ((Boolean) input).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
