/*
 * The view model under the name the scan, connect and power screens use. The app has one view
 * model, FirmwareUpdateViewModel, which extends this: here are the BLE client and the state those
 * screens and the clear-list jobs set.
 */
package viewmodel

import android.app.Application
import ble.BleClient
import kotlinx.coroutines.Job
import v2.P_2

open class MainViewModel(application: Application) : androidx.lifecycle.a_2(application) {
    @JvmField
    val bleClient = BleClient(application)

    @JvmField
    val connectionState = bleClient.connectionStateFlow

    /** Set false by a new device search, which drops the link on purpose. */
    @JvmField
    val autoReconnect = P_2(true)

    /** True while PollInventoryJob asks the reader to clear its list. */
    @JvmField
    val pollingState = P_2(false)

    /** ResetJob while it runs, and the dialogs around it. */
    @JvmField
    var pendingTask: Job? = null

    /** The history list reads the local database at once, so nothing shows it as loading. */
    @JvmField
    val historyLoading = P_2(false)

    /** The "start scan failed" dialog; the view model's cancelFlow is this flow. */
    @JvmField
    val confirmDialogVisible = P_2(false)

    @JvmField
    val progressDialogVisible = P_2(false)

    /** The "clear list failed" dialog; the view model's retryFlow is this flow. */
    @JvmField
    val resultDialogVisible = P_2(false)
}
