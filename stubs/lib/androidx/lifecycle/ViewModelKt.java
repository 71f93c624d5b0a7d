// Stand-in for AndroidX ViewModelKt: viewModelScope.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

public final class ViewModelKt {
    public static CloseableCoroutineScope getViewModelScope(ViewModel vm) {
        synchronized (vm) {
            if (vm.scope == null) vm.scope = new CloseableCoroutineScope();
            return vm.scope;
        }
    }
}
