// Stand-in runtime: the composition locals in force at a node (what the locals setter receives).
package standin;

import java.util.Map;

public final class LocalsImpl implements I.n0_2, runtime.LocalValueMap, runtime.LocalMap, composition.LayoutMeasurePolicy, app.ui.compose.LayoutMeasurePolicy {
    public final Map<Object, Object> values;

    LocalsImpl(Map<Object, Object> values) { this.values = values; }
}
