/*
 * Jobs the screens and the connection observer launch on the view model.
 */
package app.firmware

import fenrino.EpcRecord
import fenrino.HistoryRecord
import fenrino.HistorySession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Saves a tag list as a history session of the named reader. */
class SaveSessionTask(
    private val viewModel: FirmwareUpdateViewModel,
    private val deviceName: String,
    private val records: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rows = records.map { it as EpcRecord }.map { HistoryRecord(0, 0, it.epcHex, it.rssi, it.pcHex, it.tidHex, it.timestamp) }
        viewModel.sessionDao.insertSession(HistorySession(0, deviceName, rows.size, System.currentTimeMillis()), rows)
    }
}

/** Stores the records-per-row setting. */
class SetCounterJob(private val viewModel: FirmwareUpdateViewModel, private val value: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ApplySettingJob(viewModel, value).run(viewModel.repository)
}

/**
 * Clears the list from the list-count sheet: shows the progress dialog while PollInventoryJob
 * runs; that job raises the "clear list failed" dialog (clearFailedFlow) if the reader did not answer.
 */
class ResetJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressDialogVisible.value = true
        viewModel.pendingTask = scope.coroutineContext[Job]
        try {
            PollInventoryJob(viewModel, null).invoke(scope)
        } finally {
            viewModel.pendingTask = null
            viewModel.progressDialogVisible.value = false
        }
    }
}

/**
 * Asks the reader to start: sends startHandshake's command and waits 2 s for its reply. Without a
 * successful reply scanFailedFlow goes true (the "start scan failed" notice).
 */
class ViewModelCoroutine(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.bleManager
        viewModel.scanFailedFlow.value = false
        val reply = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(2000) { client.handshakeEventsFlow.first() } }
        client.startHandshake()
        viewModel.scanFailedFlow.value = reply.await() != true
    }
}
