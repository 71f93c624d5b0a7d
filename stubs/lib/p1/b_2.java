// Stand-in for AndroidX LocalViewModelStoreOwner (obfuscated name): current = the composition's context (or the context
// it wraps) when that is an owner.
package p1;

import androidx.lifecycle.U_2;

public final class b_2 {
    public static U_2 a(Object composer) {
        Object c = standin.Engine.of(composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        while (!(c instanceof U_2) && c instanceof android.content.ContextWrapper w) c = w.getBaseContext();
        return c instanceof U_2 owner ? owner : null;
    }
}
