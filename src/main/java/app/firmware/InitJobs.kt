/*
 * The jobs the view model launches when it is created: each follows one BleClient flow or keeps one
 * query running for the rest of the view model's life.
 */
package app.firmware

import ble.ConnectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hands every connection state to ConnectionStateObserver (save the list, end an upgrade). */
class InitCollectJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bleManager.connectionStateFlow.collect {
        (ConnectionStateObserver(viewModel, null) as suspend ConnectionState.() -> Unit).startCoroutine(it, Continuation(EmptyCoroutineContext) {})
    }
}

/** Stores the tag list in epc_records as it changes. */
class InitWatchJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bleManager.tagsFlow.collect(RecordCollector(viewModel))
}

/** Moves a rewritten tag's row to its new EPC. */
class InitSyncJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bleManager.tagEventsFlow.collect {
        withContext(Dispatchers.IO) { viewModel.epcDao.replaceEpc(it.oldEpc, it.record) }
    }
}

/**
 * Keeps the epc_records query running, so that epcRecords holds the stored list when a reader
 * connects (ConnectionStateObserver) or the list is exported, whatever screen is shown.
 */
class InitObserveJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.epcRecords.collect {}
}

/** Lists the bundled firmware images. */
class InitIoJob(private val viewModel: FirmwareUpdateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ListFirmwareJob(viewModel).run(viewModel.bleManager.app)
}

/** Keeps epc_records in step with the tag list: each record is stored under its id. */
class RecordCollector(private val viewModel: FirmwareUpdateViewModel) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleRecords(value)
    }

    suspend fun handleRecords(records: Any?): Any {
        for (record in records as List<*>) handleRecord(record as fenrino.EpcRecord)
        return Unit
    }

    suspend fun handleRecord(record: fenrino.EpcRecord?): Any {
        withContext(Dispatchers.IO) { viewModel.epcDao.upsert(record!!) }
        return Unit
    }
}
