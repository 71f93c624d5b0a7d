// Stand-in runtime: coroutine side of the effects, on kotlinx-coroutines' Dispatchers.Main.
package standin

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * All effect coroutines share one scope on Dispatchers.Main with a SupervisorJob, rather than the
 * composition's own coroutine context as in Compose.
 */
object Effects {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(block: Any?): Job = scope.launch {
        val context = coroutineContext
        val receiver = object : CoroutineScope { override val coroutineContext = context }
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> Fn.call(block, receiver, cont) }
    }

    @JvmStatic
    fun initial(flow: Any?): Any? = (flow as? StateFlow<*>)?.value

    @JvmStatic
    fun collect(flow: Any?, state: StateImpl): Job = scope.launch {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collect { state.setValue(it) }
    }

    @JvmStatic
    fun dispose(result: Any?) {
        when (result) {
            null -> Unit
            is Function0<*> -> result.invoke()
            is Runnable -> result.run()
            else -> result.javaClass.getMethod("dispose").invoke(result)
        }
    }
}
