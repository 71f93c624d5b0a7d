// Stand-in for AndroidX LocalViewModelStoreOwner: current = the composition's context (or the context
// it wraps) when that is an owner.
package androidx.lifecycle.viewmodel.compose;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    public static ViewModelStoreOwner getCurrent(Object composer) {
        Object c = standin.Engine.of(composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        while (!(c instanceof ViewModelStoreOwner) && c instanceof android.content.ContextWrapper w) c = w.getBaseContext();
        return c instanceof ViewModelStoreOwner owner ? owner : null;
    }
}
