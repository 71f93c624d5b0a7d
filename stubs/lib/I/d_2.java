// Stand-in for Compose runtime top-level functions (obfuscated, merged name).
package I;

import standin.Effect;
import standin.Engine;
import standin.Fn;
import standin.StateImpl;

public final class d_2 {
    public static void b(q0_2[] values, Object content, Object composer, int changed) { Engine.of(composer).provide(values, () -> Fn.call(content, composer, 0)); }
    public static StateImpl E(Object calculation) { return new StateImpl.Derived(calculation); }
    public static void f(Object composer, Object block, Object key) { Effect.launched(composer, key, block); }
    public static StateImpl L(Object value, Object policy) { return new StateImpl(value, policy); }
    public static void S(Object composer, Object setter, Object value) { Engine.set(composer, setter, value); }
    public static int W(int flags) { return flags; }
}
