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
    private val value = MutableStateFlow(prefs.getInt("records_per_row", 12))

    @JvmField
    val valueFlow: kotlinx.coroutines.flow.Flow<Int> = value

    fun apply(setting: Int) {
        prefs.edit().putInt("records_per_row", setting).apply()
        value.value = setting
    }
}
