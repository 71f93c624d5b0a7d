// Stand-in for Compose's MutableState (readable name), also holding runtime functions (state, effects, Updater.set).
package runtime;

import standin.Effect;
import standin.Engine;
import standin.StateImpl;

public interface DeviceNameState {
    Object getValue();

    void setValue(Object value);

    static Object mutableStateOf(Object value, Object policy) { return new StateImpl(value, policy); }

    static StateImpl collectAsState(Object flow, Object composer) { return Effect.collect(composer, flow); }

    static StateImpl collectWithLifecycle(Object flow, Object initial, Object context, Object composer, int changed, int defaults) { return Effect.collect(composer, flow); }

    static void launchedEffect(Object composer, Object block, Object key) { Effect.launched(composer, key, block); }

    static void disposableEffect(Object key, Object effect, Object composer) { Effect.disposable(composer, key, effect); }

    static void sideEffect(Object effect, Object composer) { Engine.of(composer).sideEffect(effect); }

    static CompositionContext rememberContext(Object composer) { return (CompositionContext) Engine.remember(composer, () -> new CompositionContext(Engine.of(composer))); }

    static StateImpl rememberUpdated(Object value, Object composer) { return Engine.rememberUpdated(composer, value); }

    static void set(Object composer, Object setter, Object value) { Engine.set(composer, setter, value); }
}
