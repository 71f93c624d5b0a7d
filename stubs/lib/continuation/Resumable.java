// Stand-in for kotlin.coroutines.Continuation (readable name); Of adapts any real Continuation.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Z1.d_2 {
    static Resumable of(Continuation<Object> c) { return c instanceof Resumable r ? r : new Of(c); }

    final class Of implements Resumable {
        private final Continuation<Object> c;

        Of(Continuation<Object> c) { this.c = c; }

        @Override public CoroutineContext getContext() { return c.getContext(); }

        @Override public void resumeWith(Object result) { c.resumeWith(result); }
    }
}
