// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (readable name, create(completion, value)).
package coroutine;

import continuation.Resumable;
import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends b2.i_2 implements Resumable {
    public SuspendBlock(int arity, Resumable completion) { super(arity, completion); }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation a(Continuation completion, Object value) { return create(Resumable.of(completion), value); }

    public abstract Resumable create(Resumable completion, Object value);
}
