// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated name, invokeSuspend spelled s).
package b2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements Z1.d_2 {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) { super(completion); }

    @Override protected final Object invokeSuspend(Object result) { return s(result); }

    public abstract Object s(Object result);
}
