/*
 * Names BleClient.kt reads that the Java types spell differently: ResponseFrame is BleFrame (type is
 * the command, cmd the sub-command, params the payload), and DeviceInfo's battery and power.
 */
package ble

typealias ResponseFrame = BleFrame

val BleFrame.command get() = type
val BleFrame.subCommand get() = cmd
val BleFrame.payload: ByteArray get() = params

val DeviceInfo.battery get() = batteryPercent
val DeviceInfo.power get() = powerLevel
