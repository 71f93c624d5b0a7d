// Stand-in runtime: the composition-local map the locals setter receives; nodes keep none (locals are resolved while composing).
package standin;

import runtime.PersistentCompositionLocalMap;

public final class LocalsImpl implements PersistentCompositionLocalMap, runtime.LocalValueMap, runtime.LocalMap {
    static final LocalsImpl INSTANCE = new LocalsImpl();
}
