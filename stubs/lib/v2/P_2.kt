// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (obfuscated name): o is updateState, n is setValue.
package v2

import flow.ValueFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
class P_2<T>(initial: T) : ValueFlow<T>, MutableStateFlow<T> by MutableStateFlow(initial) {
    fun o(expect: Any?, update: Any?): Boolean =
        if (expect == null) { value = update as T; true } else compareAndSet(expect as T, update as T)

    fun n(update: Any?) { value = update as T }

    override fun setValue(expect: Any?, value: Any?) { o(expect, value) }
}
