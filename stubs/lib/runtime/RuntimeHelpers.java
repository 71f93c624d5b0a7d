// Stand-in for Compose runtime's top-level functions (readable name): CompositionLocalProvider, derivedStateOf, LaunchedEffect,
// mutableStateOf, Updater.set and updateChangedFlags.
package runtime;

import standin.Effect;
import standin.Engine;
import standin.Fn;
import standin.StateImpl;

public final class RuntimeHelpers {
    public static void CompositionLocalProvider(ProvidedValue[] values, Object content, Object composer, int changed) { Engine.of(composer).provide(values, () -> Fn.call(content, composer, 0)); }
    public static StateImpl derivedStateOf(Object calculation) { return new StateImpl.Derived(calculation); }
    public static void LaunchedEffect(Object composer, Object block, Object key) { Effect.launched(composer, key, block); }
    public static StateImpl mutableStateOf(Object value, Object policy) { return new StateImpl(value, policy); }
    public static void update(Object composer, Object setter, Object value) { Engine.set(composer, setter, value); }
    public static int updateChangedFlags(int flags) { return flags; }
}
