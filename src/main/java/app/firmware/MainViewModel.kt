/*
 * The view model under the name the Kotlin jobs use, and the members they name differently.
 */
package app.firmware

import ble.DeviceVersion
import fenrino.EpcRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

typealias MainViewModel = FirmwareUpdateViewModel

@Suppress("UNCHECKED_CAST")
val FirmwareUpdateViewModel.recordsFlow get() = epcRecords as StateFlow<List<EpcRecord>>

/** The .bin names under assets/firmware. */
@Suppress("UNCHECKED_CAST")
val FirmwareUpdateViewModel.firmwareList get() = firmwareListFlow as MutableStateFlow<List<String>>

fun FirmwareUpdateViewModel.startUpgrade(fileBytes: ByteArray, fileName: String) =
    FirmwareUpdateViewModel.startUpgrade(this, fileBytes, fileName)

/** A V1 reader's success reply to the clear-list command (1/5); a V2 reader has no such command. */
suspend fun FirmwareUpdateViewModel.awaitInventoryReply() =
    bleManager.getProtocolVersion() == DeviceVersion.V2 || bleManager.ackEventsFlow.first { it }
