// Stand-in for kotlinx.coroutines.flow's stateIn (obfuscated name, spelled m), keeping the inner state reachable as A_2.a.
package v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object F_2 {

    @JvmStatic fun m(upstream: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): A_2<Any?> {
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
        return A_2(state)
    }
}
