/*
 * Returns the Boolean it is given, unchanged, through the SuspendLambda call pattern.
 */
package app.firmware;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public FlagSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * invoke unboxes the input, lets create copy it into a new instance bound to the continuation,
     * then runs invokeSuspend there, so false in gives false out.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        boolean flag = ((Boolean) input).booleanValue();
        return ((FlagSuspendLambda) create(Boolean.valueOf(flag), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
        lambda.value = ((Boolean) input).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.value);
    }
}
