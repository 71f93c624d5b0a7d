/*
 * The data layer under the package name the Kotlin jobs import.
 */
package rfiddata

typealias EpcRecordDao = data.EpcRecordDao
typealias SessionDao = data.SessionDao
typealias BleRepository = data.BleRepository
