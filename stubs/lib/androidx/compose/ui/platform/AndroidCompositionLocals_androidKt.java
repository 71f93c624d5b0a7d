// Stand-in for Compose's Android composition locals: LocalContext and LocalView.
package androidx.compose.ui.platform;

import standin.LocalImpl;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalImpl LocalContext = new LocalImpl(e -> e.context), LocalView = new LocalImpl(e -> e.view);
}
