// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (obfuscated name); writes go through to a (the code writes it).
package v2

import flow.ValueFlow

class A_2<T>(@JvmField val a: P_2<T>) : ValueFlow<T> by a
