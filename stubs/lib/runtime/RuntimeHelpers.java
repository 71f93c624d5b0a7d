// Stand-in for Compose runtime's top-level functions (readable name): state, derived state and flow collection, the effects,
// CompositionLocalProvider, Updater.set and updateChangedFlags.
package runtime;

import standin.Effect;
import standin.Engine;
import standin.Fn;
import standin.StateImpl;

public final class RuntimeHelpers {
    public static void CompositionLocalProvider(ProvidedValue[] values, Object content, Object composer, int changed) { Engine.of(composer).provide(values, () -> Fn.call(content, composer, 0)); }
    public static StateImpl derivedStateOf(Object calculation) { return new StateImpl.Derived(calculation); }
    public static void LaunchedEffect(Object composer, Object block, Object key) { Effect.launched(composer, key, block); }
    public static void DisposableEffect(Object key, Object effect, Object composer) { Effect.disposable(composer, key, effect); }
    public static void SideEffect(Object effect, Object composer) { Engine.of(composer).sideEffect(effect); }
    public static StateImpl mutableStateOf(Object value, Object policy) { return new StateImpl(value, policy); }
    public static StateImpl collectAsState(Object flow, Object composer) { return Effect.collect(composer, flow); }
    /**
     * Ignores initial and context, and collects for as long as the effect stays composed, where
     * the library collects only while the lifecycle is at least STARTED.
     */
    public static StateImpl collectAsStateWithLifecycle(Object flow, Object initial, Object context, Object composer, int changed, int defaults) { return Effect.collect(composer, flow); }
    public static CompositionContext rememberCompositionContext(Object composer) { return (CompositionContext) Engine.remember(composer, () -> new CompositionContext(Engine.of(composer))); }
    public static StateImpl rememberUpdatedState(Object value, Object composer) { return Engine.rememberUpdated(composer, value); }
    public static void update(Object composer, Object setter, Object value) { Engine.set(composer, setter, value); }
    /**
     * Returns the flags as given, while Compose's version rewrites them.
     */
    public static int updateChangedFlags(int flags) { return flags; }
}
