/*
 * Passes the stored setting value to the repository's apply method.
 */
package app.firmware

import rfiddata.BleRepository

//保存设置值
class ApplySettingJob(
    private val viewModel: MainViewModel,
    private val setting: Int,
) {
    suspend fun run(repository: BleRepository) {
        repository.apply(setting)
    }
}
