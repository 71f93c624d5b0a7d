// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (obfuscated name; the library's class is private); writes go
// through to a (the code writes it).
package v2

import kotlinx.coroutines.flow.MutableStateFlow

class A_2<T>(@JvmField val a: MutableStateFlow<T>) : MutableStateFlow<T> by a
