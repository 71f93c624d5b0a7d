// Stand-in for AndroidX ViewModelStoreOwner; the store itself is kept by androidx.lifecycle.viewmodel.compose.ViewModelKt.
package androidx.lifecycle;

public interface ViewModelStoreOwner {}
