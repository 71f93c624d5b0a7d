// Stand-in for AndroidX ViewModelKt (obfuscated name): viewModelScope.
package androidx.lifecycle;

public final class I_2 {
    public static q1.a_2 i(N_2 vm) {
        synchronized (vm) {
            if (vm.scope == null) vm.scope = new q1.a_2();
            return vm.scope;
        }
    }
}
