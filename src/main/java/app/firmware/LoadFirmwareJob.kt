/*
 * Reads a bundled firmware image from the firmware asset folder and hands its bytes and name to
 * the view model to start an upgrade.
 */
package app.firmware

import android.content.Context
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

//载入固件程序
class LoadFirmwareJob(
    private val viewModel: MainViewModel,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, fileName: String, completion: Continuation<*>?) : this(viewModel, fileName)

    override suspend fun invoke(scope: CoroutineScope) = run(viewModel.bleManager.app)

    suspend fun run(context: Context) {
        try {
            val input: InputStream = context.assets.open("firmware/$fileName")
            val firmwareBytes = input.readBytes()
            input.close()
            viewModel.startUpgrade(firmwareBytes, fileName)
        } catch (e: Exception) {
            // On failure, the error is prepended to the logs and the busy and upgrading flags are
            // cleared.
            viewModel.logsFlow.value = listOf("错误: ${e.message}") + viewModel.logsFlow.value
            viewModel.busyState.value = false
            viewModel.upgradingState.value = false
        }
    }
}
