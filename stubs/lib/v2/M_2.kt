// Stand-in for kotlinx.coroutines.flow.SharingStarted (obfuscated name).
package v2

import kotlinx.coroutines.flow.SharingStarted

class M_2(started: SharingStarted) : SharingStarted by started
