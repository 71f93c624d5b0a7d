/*
 * The export setting "records per row" (1 to 50, 12 until set), kept in SharedPreferences so it
 * lasts across starts.
 */
package data

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

class BleRepository(app: Application) {
    private val prefs = app.getSharedPreferences("ble_reader_settings", Context.MODE_PRIVATE)
    private val recordsPerRow = MutableStateFlow(prefs.getInt("records_per_row", 12))

    @JvmField
    val recordsPerRowFlow: kotlinx.coroutines.flow.Flow<Int> = recordsPerRow

    fun apply(setting: Int) {
        prefs.edit().putInt("records_per_row", setting).apply()
        recordsPerRow.value = setting
    }
}
