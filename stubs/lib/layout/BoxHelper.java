// Stand-in for Compose's RowScopeInstance (readable name): weight.
package layout;

public interface BoxHelper {
    BoxHelper instance = standin.Scope.INSTANCE;

    static standin.ModifierImpl weight(Object scope, Object modifier, float weight) { return standin.Scope.weight(modifier, weight); }
}
