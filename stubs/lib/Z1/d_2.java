// Stand-in for kotlin.coroutines.Continuation (obfuscated name).
package Z1;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
    static d_2 wrap(Continuation<Object> c) { return c instanceof d_2 d ? d : continuation.Resumable.of(c); }
}
