/*
 * Lists the firmware asset folder bundled in the APK, keeps only .bin names and publishes them to
 * the view model; on failure it only logs.
 */
package app.firmware

import android.content.Context
import android.util.Log

//载入asset目录下的固件列表（即打包进apk的固件列表）
class ListFirmwareJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run(context: Context) {
        try {
            val files = context.assets.list("firmware") ?: emptyArray()
            val binFiles = files.filter { it.endsWith(".bin") }
            viewModel.firmwareList.value = binFiles
        } catch (e: Exception) {
            Log.e("MainViewModel", "Failed to list bundled firmwares", e)
        }
    }
}
