// Stand-in for AndroidX Lifecycle's CloseableCoroutineScope: the view-model scope on Dispatchers.Main.
package androidx.lifecycle.viewmodel.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CloseableCoroutineScope implements CoroutineScope, java.io.Closeable {
    /**
     * Fixed here; AndroidX passes this context into the constructor.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override public CoroutineContext getCoroutineContext() { return context; }

    @Override public void close() { JobKt.cancel(context, null); }
}
