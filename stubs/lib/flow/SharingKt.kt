// Stand-in for kotlinx.coroutines.flow's stateIn, keeping the inner state reachable as ReadonlyStateFlow.state.
package flow

import kotlinx.coroutines.CoroutineScope
import flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object SharingKt {

    @JvmStatic fun stateIn(upstream: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): ReadonlyStateFlow<Any?> {
        val state = MutableStateFlow(initial)
        scope.launch {
            started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect { v -> state.value = v }
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initial
                }
            }
        }
        // The returned wrapper lets callers write the state, unlike the library's read-only
        // StateFlow.
        return ReadonlyStateFlow(state)
    }
}
