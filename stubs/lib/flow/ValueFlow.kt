// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (readable name; setValue(expect, value) is an update).
package flow

import kotlinx.coroutines.flow.MutableStateFlow

interface ValueFlow<T> : MutableStateFlow<T> {
    fun setValue(expect: Any?, value: Any?)
}
