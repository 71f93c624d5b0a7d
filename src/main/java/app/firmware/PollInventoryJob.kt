/*
 * Repeatedly triggers an inventory read over BLE until a reply arrives or the overall timeout
 * passes. On success it clears the tag list and stored EPC records; otherwise it raises the retry
 * flag. pollingState stays true for the whole run and is always reset in the finally block.
 */
package app.firmware

import ble.BleClient
import ble.DeviceVersion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import helpers.ComposeHelpersKt.buildPacket
import rfiddata.EpcRecordDao

//轮询读取，直到收到回复或超时
class PollInventoryJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Overall deadline in milliseconds; with intervalMs at 500, the loop makes about four attempts
     * before giving up.
     */
    private var timeoutMs: Long = 2000
    private var intervalMs: Long = 500
    private var startTime: Long = 0

    /** The scope the job runs in; the reply waits are started in it. */
    private lateinit var scope: CoroutineScope

    override suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope
        run(viewModel.bleManager, viewModel.epcDao)
    }

    suspend fun run(bleClient: BleClient, epcDao: EpcRecordDao) {
        viewModel.pollingState.value = true
        viewModel.clearFailedFlow.value = false
        try {
            startTime = System.currentTimeMillis()
            var received = false
            //在超时前反复发送读命令，每次最多等待 intervalMs 获取回复
            while (!received) {
                if (System.currentTimeMillis() - startTime >= timeoutMs) {
                    break
                }
                if (bleClient.scanActiveFlow.value) {
                    bleClient.stopScan()
                }
                val reply = scope.async { viewModel.awaitInventoryReply() }
                if (bleClient.deviceVersion() != DeviceVersion.V2) {
                    //发送读命令
                    bleClient.enqueueWrite(buildPacket(0, 5, ByteArray(0)))
                }
                else {
                    // V2 devices get no write command here; awaitInventoryReply answers for them at once.
                }
                // withTimeoutOrNull returns null when intervalMs passes, so received stays false
                // and the loop sends again.
                received = withTimeoutOrNull(intervalMs) { reply.await() } != null
            }

            if (received) {
                // Success clears the in-memory tag list and deletes every stored EPC record.
                bleClient.tagList.value = emptyList()
                epcDao.deleteAll()
            } else {
                //超时仍未收到回复
                viewModel.clearFailedFlow.value = true
            }
        } finally {
            viewModel.pollingState.value = false
        }
    }
}
