// Stand-in for AndroidX ViewModel: clear() calls onCleared() and cancels the scope.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

public abstract class ViewModel {
    CloseableCoroutineScope scope;

    protected void onCleared() {}

    public final void clear() {
        if (scope != null) scope.close();
        onCleared();
    }
}
