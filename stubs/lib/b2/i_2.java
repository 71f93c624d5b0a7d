// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name: create spelled a with swapped
// parameters, invokeSuspend spelled s).
package b2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements Z1.d_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) { super(arity, completion); }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation completion) { return (Continuation) a(completion, value); }

    @SuppressWarnings("unchecked")
    public Continuation a(Continuation completion, Object value) { return a(Z1.d_2.wrap(completion), value); }

    public Z1.d_2 a(Z1.d_2 completion, Object value) { throw new UnsupportedOperationException(); }

    @Override protected Object invokeSuspend(Object result) { return s(result); }

    public Object s(Object result) { throw new UnsupportedOperationException(); }
}
