// Stand-in for Compose's RowScope (obfuscated name): a = RowScopeInstance, a(scope, modifier, weight) = weight.
package r;

public interface U_2 {
    U_2 a = standin.Scope.INSTANCE;

    static standin.ModifierImpl a(Object scope, Object modifier, float weight) { return standin.Scope.weight(modifier, weight); }
}
