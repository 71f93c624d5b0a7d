// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (the library's class is private); writes go through to state
// (the code writes it).
package flow

import kotlinx.coroutines.flow.MutableStateFlow

class ReadonlyStateFlow<T>(@JvmField val state: MutableStateFlow<T>) : MutableStateFlow<T> by state
