/*
 * The view model under the name the scan, connect and power screens use. The app has one view
 * model, FirmwareUpdateViewModel, which extends this: here are the BLE client and the state those
 * screens and the clear-list jobs set.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ble.BleClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

open class MainViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val bleClient = BleClient(application)

    @JvmField
    val connectionState = bleClient.connectionStateFlow

    /** Set false by a new device search, which drops the link on purpose. */
    @JvmField
    val autoReconnect = MutableStateFlow(true)

    /** True while PollInventoryJob asks the reader to clear its list. */
    @JvmField
    val pollingState = MutableStateFlow(false)

    /** ResetJob while it runs, and the dialogs around it. */
    @JvmField
    var pendingTask: Job? = null

    /** The history list reads the local database at once, so nothing shows it as loading. */
    @JvmField
    val historyLoading = MutableStateFlow(false)

    /** The "start scan failed" dialog; the view model's scanFailedFlow is this flow. */
    @JvmField
    val scanFailedDialogVisible = MutableStateFlow(false)

    @JvmField
    val progressDialogVisible = MutableStateFlow(false)

    /** The "clear list failed" dialog; the view model's clearFailedFlow is this flow. */
    @JvmField
    val clearFailedDialogVisible = MutableStateFlow(false)
}
