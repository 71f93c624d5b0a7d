/*
 * The firmware send job: runs the YMODEM session and hands its outcome to the end-of-upgrade
 * callback (UpgradeCallbacks kind 5).
 */
package ble

import app.rfid.ui.UpgradeCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class YmodemSendTask(private val sender: YmodemSender, private val done: UpgradeCallbacks, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        done.invoke(sender.start())
    }
}
