// Stand-in runtime: effects kept in a slot (launched coroutine, disposable effect, flow collection) that start after composition and stop when they leave it.
package standin;

import java.util.Objects;

public final class Effect implements Remember {
    private static final int LAUNCH = 0, DISPOSE = 1, COLLECT = 2;
    private final int kind;
    private final Object key, fn;
    private Object handle;

    private Effect(int kind, Object key, Object fn) { this.kind = kind; this.key = key; this.fn = fn; }

    @Override
    public void remembered() {
        handle = kind == LAUNCH ? Effects.launch(fn) : kind == DISPOSE ? Fn.call(fn, app.ui.compose.EffectScope.INSTANCE) : Effects.collect(key, (StateImpl) fn);
    }

    @Override
    public void forgotten() {
        if (kind == DISPOSE) Effects.dispose(handle);
        else if (handle != null) ((kotlinx.coroutines.Job) handle).cancel(null);
    }

    private static Effect keep(Object composer, int kind, Object key, Object fn) {
        Engine e = Engine.of(composer);
        Object s = e.next();
        if (s instanceof Effect && ((Effect) s).kind == kind && Objects.equals(((Effect) s).key, key)) return (Effect) s;
        Effect n = new Effect(kind, key, kind == COLLECT ? new StateImpl(Effects.initial(key), null) : fn);
        e.update(n);
        return n;
    }

    // LaunchedEffect(key) { block }: block runs as a coroutine on Dispatchers.Main, again when key changes.
    public static void launched(Object composer, Object key, Object block) { keep(composer, LAUNCH, key, block); }

    // DisposableEffect(key) { ... onDispose }: the result is disposed when the effect leaves or key changes.
    public static void disposable(Object composer, Object key, Object effect) { keep(composer, DISPOSE, key, effect); }

    // collectAsState: a state holding the flow's latest value.
    public static StateImpl collect(Object composer, Object flow) { return (StateImpl) keep(composer, COLLECT, flow, null).fn; }
}
