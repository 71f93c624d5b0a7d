// Stand-in for Compose's Android composition locals: b = LocalContext, f = LocalView.
package androidx.compose.ui.platform;

import standin.LocalImpl;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalImpl b = new LocalImpl(e -> e.context), f = new LocalImpl(e -> e.view);
}
