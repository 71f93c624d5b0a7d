// Stand-in for SharingStarted.Companion (obfuscated name): a is WhileSubscribed$default.
package v2

import kotlinx.coroutines.flow.SharingStarted

object I_2 {
    @JvmStatic fun a(mask: Int, stopTimeoutMillis: Long): M_2 = M_2(SharingStarted.WhileSubscribed(stopTimeoutMillis))
}
