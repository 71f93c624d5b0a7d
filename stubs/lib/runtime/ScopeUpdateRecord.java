// Stand-in for Compose's RecomposeScope as returned by endRestartGroup; never returned here, since recomposition starts at the root.
package runtime;

public final class ScopeUpdateRecord {
    public Object updateScope;
}
