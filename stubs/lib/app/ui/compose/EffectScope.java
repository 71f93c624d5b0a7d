// Stand-in for Compose's DisposableEffectScope (readable name): the receiver of a disposable effect.
package app.ui.compose;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {}
}
