// Stand-in for AndroidX LocalViewModelStoreOwner (obfuscated name): current = the composition's context when it is an owner.
package p1;

import androidx.lifecycle.U_2;

public final class b_2 {
    public static U_2 a(Object composer) {
        Object context = standin.Engine.of(composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context instanceof U_2 owner ? owner : null;
    }
}
